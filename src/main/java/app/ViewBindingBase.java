/*
 * A data binding base with no views or variables, registering zero observable fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    protected ViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
