package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout, the type that the including bindings give the include's field.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
