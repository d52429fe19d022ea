package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityChangePinBinding extends PlainLayoutBinding {
    public ActivityChangePinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
