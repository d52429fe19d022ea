package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PromoMessageBindingBase extends ViewDataBinding {

    protected PromoMessageBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
