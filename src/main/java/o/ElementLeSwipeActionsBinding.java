package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeSwipeActionsBinding extends PlainLayoutBinding {
    public ElementLeSwipeActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
