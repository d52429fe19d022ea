/*
 * Abstract data binding for a layout root that passes zero as the local field count to
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BatteryState extends ViewDataBinding {
    protected BatteryState(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
