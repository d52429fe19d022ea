package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SimplePickerItemBinding extends ViewDataBinding {

    protected SimplePickerItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
