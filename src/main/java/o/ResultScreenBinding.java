/*
 * Data-binding base class that exposes the two LinearLayouts of a result screen.
 */
package o;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResultScreenBinding extends ViewDataBinding {
    public final LinearLayout result;
    public final LinearLayout enabled;

    protected ResultScreenBinding(Object obj, View view, LinearLayout result, LinearLayout enabled) {
        // Zero is the local field count passed to ViewDataBinding.
        super(obj, view, 0);
        this.result = result;
        this.enabled = enabled;
    }
}
