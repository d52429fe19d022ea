package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewBankCardPickerItemBinding extends PlainLayoutBinding {
    public ViewBankCardPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
