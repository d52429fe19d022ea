package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivitySecurityPinResetBinding extends PlainLayoutBinding {
    public ActivitySecurityPinResetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
