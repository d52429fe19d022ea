package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemExchangeRateBinding extends PlainLayoutBinding {
    public ItemExchangeRateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
