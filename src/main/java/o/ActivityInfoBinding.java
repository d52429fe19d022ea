package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityInfoBinding extends PlainLayoutBinding {
    public ActivityInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
