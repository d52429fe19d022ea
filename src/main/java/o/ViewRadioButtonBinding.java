package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewRadioButtonBinding extends PlainLayoutBinding {
    public ViewRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
