package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemTypeBinding extends PlainLayoutBinding {
    public ItemTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
