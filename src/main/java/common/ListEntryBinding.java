package common;

import android.view.View;
import o.NoVariableBinding;

public abstract class ListEntryBinding extends NoVariableBinding {

    protected ListEntryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
