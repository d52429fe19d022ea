/*
 * Abstract data-binding base that keeps the FrameLayout a subclass supplies and reports zero
 * observable fields to ViewDataBinding.
 */
package app;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrappedContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected WrappedContainerBinding(Object bindingComponent, View view, FrameLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
