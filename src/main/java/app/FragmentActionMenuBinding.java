package app;

import android.view.View;
import android.widget.LinearLayout;
import o.NoVariableBinding;

public abstract class FragmentActionMenuBinding extends NoVariableBinding {
    public final LinearLayout actionsContainer;
    protected Object clickListener;

    protected FragmentActionMenuBinding(Object bindingComponent, View root, LinearLayout actionsContainer) {
        super(bindingComponent, root, 0);
        this.actionsContainer = actionsContainer;
    }

    public abstract void setClickListener(Object clickListener);
}
