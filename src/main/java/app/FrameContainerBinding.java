/*
 * Abstract data-binding base that stores the single FrameLayout a subclass passes in and reports
 * zero observable fields to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected FrameContainerBinding(Object bindingComponent, View view, FrameLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
