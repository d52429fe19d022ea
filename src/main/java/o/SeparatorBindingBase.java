package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBindingBase extends ViewDataBinding {

    protected SeparatorBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
