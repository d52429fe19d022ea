package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout, the type that the including bindings give the include's field.
 */
public abstract class ToolbarTemplateBinding extends ViewDataBinding {
    protected ToolbarTemplateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
