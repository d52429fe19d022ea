package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewParallaxSearchBinding extends PlainLayoutBinding {
    public ViewParallaxSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
