package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemContactPickerHeaderBinding extends PlainLayoutBinding {
    public ItemContactPickerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
