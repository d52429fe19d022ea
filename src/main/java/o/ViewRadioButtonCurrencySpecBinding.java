package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewRadioButtonCurrencySpecBinding extends PlainLayoutBinding {
    public ViewRadioButtonCurrencySpecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
