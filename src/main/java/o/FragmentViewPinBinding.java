package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentViewPinBinding extends PlainLayoutBinding {
    public FragmentViewPinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
