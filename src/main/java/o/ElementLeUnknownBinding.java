package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeUnknownBinding extends PlainLayoutBinding {
    public ElementLeUnknownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
