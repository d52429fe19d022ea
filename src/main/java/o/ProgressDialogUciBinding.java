package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ProgressDialogUciBinding extends PlainLayoutBinding {
    public ProgressDialogUciBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
