package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentErrorBinding extends PlainLayoutBinding {
    public FragmentErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
