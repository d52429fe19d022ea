package app;

import android.view.View;
import o.NoVariableBinding;

public abstract class SessionActionBinding extends NoVariableBinding {
    protected Object listener;

    protected SessionActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setListener(Object listener);
}
