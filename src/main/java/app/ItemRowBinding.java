package app;

import android.view.View;
import o.NoVariableBinding;

public abstract class ItemRowBinding extends NoVariableBinding {

    protected ItemRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
