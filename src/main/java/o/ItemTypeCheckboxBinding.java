package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemTypeCheckboxBinding extends PlainLayoutBinding {
    public ItemTypeCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
