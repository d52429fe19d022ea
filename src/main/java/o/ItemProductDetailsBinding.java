package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemProductDetailsBinding extends PlainLayoutBinding {
    public ItemProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
