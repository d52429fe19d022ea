package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewPromoMessageBinding extends PlainLayoutBinding {
    public ViewPromoMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
