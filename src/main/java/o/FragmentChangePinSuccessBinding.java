package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentChangePinSuccessBinding extends PlainLayoutBinding {
    public FragmentChangePinSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
