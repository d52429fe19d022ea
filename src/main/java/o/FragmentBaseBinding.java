package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentBaseBinding extends PlainLayoutBinding {
    public FragmentBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
