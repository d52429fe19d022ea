package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivitySecurityProfileBinding extends PlainLayoutBinding {
    public ActivitySecurityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
