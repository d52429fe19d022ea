package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PowerConnectedBindingBase extends ViewDataBinding {

    protected PowerConnectedBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
