package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentActivateAccountBinding extends PlainLayoutBinding {
    public FragmentActivateAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
