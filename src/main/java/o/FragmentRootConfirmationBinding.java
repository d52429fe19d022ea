package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FragmentRootConfirmationBinding extends PlainLayoutBinding {
    public FragmentRootConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
