package o;

import android.view.View;

public abstract class TwoActionBinding extends NoVariableBinding {
    protected TwoActionHandler mHandler;

    protected TwoActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** The handler of the two buttons (o.TwoActionFragment sets itself). */
    public void setHandler(TwoActionHandler handler) {
        this.mHandler = handler;
    }
}
