package o;

import android.view.View;
import android.widget.Button;

public abstract class EmailCodeRequestBinding extends NoVariableBinding {

    public final Button insertCode;
    protected EmailCodeRequestHandler mHandler;

    protected EmailCodeRequestBinding(Object bindingComponent, View root, Button insertCode) {
        super(bindingComponent, root, 0);
        this.insertCode = insertCode;
    }

    /** The screen whose button goes on to the code's entry. */
    public abstract void setHandler(EmailCodeRequestHandler handler);
}
