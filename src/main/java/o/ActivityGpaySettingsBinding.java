package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ActivityGpaySettingsBinding extends PlainLayoutBinding {
    public ActivityGpaySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
