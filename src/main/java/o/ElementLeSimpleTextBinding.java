package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ElementLeSimpleTextBinding extends PlainLayoutBinding {
    public ElementLeSimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
