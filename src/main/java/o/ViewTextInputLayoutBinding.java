package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewTextInputLayoutBinding extends PlainLayoutBinding {
    public ViewTextInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public ViewTextInputLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }
}
