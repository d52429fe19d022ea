package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AuthorizationActivityBinding extends ViewDataBinding {

    protected AuthorizationActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
