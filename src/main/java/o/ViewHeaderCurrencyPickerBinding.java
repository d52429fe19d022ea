package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewHeaderCurrencyPickerBinding extends PlainLayoutBinding {
    public ViewHeaderCurrencyPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
