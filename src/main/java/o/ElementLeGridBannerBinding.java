package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeGridBannerBinding extends PlainLayoutBinding {
    public ElementLeGridBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
