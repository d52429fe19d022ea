package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewAdaptiveGroupValidatorBinding extends PlainLayoutBinding {
    public ViewAdaptiveGroupValidatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
