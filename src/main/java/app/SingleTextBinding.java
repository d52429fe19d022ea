/*
 * Base data binding that exposes one TextView and registers no observable local fields with
 * ViewDataBinding.
 */
package app;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView text;

    protected SingleTextBinding(Object bindingComponent, View root, TextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }
}
