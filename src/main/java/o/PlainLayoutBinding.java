package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout that binds no variable and looks up no view: the module mappers' classes for such layouts
 * extend it, as the data-binding compiler would generate them (nothing to bind, nothing pending).
 */
public abstract class PlainLayoutBinding extends NoVariableBinding {
    protected PlainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
