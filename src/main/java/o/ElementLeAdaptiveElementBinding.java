package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeAdaptiveElementBinding extends PlainLayoutBinding {
    public ElementLeAdaptiveElementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
