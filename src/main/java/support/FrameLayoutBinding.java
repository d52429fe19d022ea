/*
 * Data-binding base class that exposes the inflated layout's FrameLayout as a field and passes a
 * local field count of 0 to ViewDataBinding.
 */
package support;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }
}
