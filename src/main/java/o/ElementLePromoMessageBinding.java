package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLePromoMessageBinding extends PlainLayoutBinding {
    public ElementLePromoMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
