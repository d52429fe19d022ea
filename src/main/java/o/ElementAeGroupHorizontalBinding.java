package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementAeGroupHorizontalBinding extends PlainLayoutBinding {
    public ElementAeGroupHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
