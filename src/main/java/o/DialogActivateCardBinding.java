package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class DialogActivateCardBinding extends PlainLayoutBinding {
    public DialogActivateCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
