package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {

    protected RootViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
