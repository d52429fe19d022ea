package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeSelectableBinding extends PlainLayoutBinding {
    public ElementLeSelectableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
