package app;

import android.view.View;
import o.NoVariableBinding;

public abstract class ItemActionBinding extends NoVariableBinding {
    protected Object clickListener;
    protected model.Action action;

    protected ItemActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setClickListener(Object clickListener);

    public abstract void setAction(model.Action action);
}
