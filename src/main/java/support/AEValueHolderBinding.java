package support;

import android.view.View;
import o.NoVariableBinding;

public abstract class AEValueHolderBinding extends NoVariableBinding {

    protected AEValueHolderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
