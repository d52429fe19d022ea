/*
 * Abstract binding that exposes a LinearLayout container; the zero passed up tells ViewDataBinding
 * there are no observable local fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerViewDataBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected ContainerViewDataBinding(Object component, View root, LinearLayout container) {
        super(component, root, 0);
        this.container = container;
    }
}
