package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementAeGroupAsyncBinding extends PlainLayoutBinding {
    public ElementAeGroupAsyncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
