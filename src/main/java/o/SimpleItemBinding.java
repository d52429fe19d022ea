package o;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SimpleItemBinding extends NoVariableBinding {
    public final View actionView;
    public final LinearLayout container;
    public final View divider;

    protected SimpleItemBinding(Object bindingComponent, View root, View actionView, LinearLayout container, View divider) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.container = container;
        this.divider = divider;
    }
}
