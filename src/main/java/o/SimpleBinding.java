package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with no fields of its own; it passes zero observable fields to
 * ViewDataBinding.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    

    protected SimpleBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
