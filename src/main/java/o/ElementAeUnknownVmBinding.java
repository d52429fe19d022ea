package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementAeUnknownVmBinding extends PlainLayoutBinding {
    public ElementAeUnknownVmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
