package support;

import android.view.View;
import o.NoVariableBinding;

public abstract class AuthorizationActivityBinding extends NoVariableBinding {

    protected AuthorizationActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
