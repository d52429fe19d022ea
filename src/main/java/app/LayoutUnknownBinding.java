package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnknownBinding extends ViewDataBinding {

    protected LayoutUnknownBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
