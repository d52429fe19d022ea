/*
 * Data-binding base exposing a single LinearLayout as container, with a zero observable-field
 * count passed to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected SimpleContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }
}
