package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemLbsDetailsContactBinding extends PlainLayoutBinding {
    public ItemLbsDetailsContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
