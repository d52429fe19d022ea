package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementAeGroupVerticalBinding extends PlainLayoutBinding {
    public ElementAeGroupVerticalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
