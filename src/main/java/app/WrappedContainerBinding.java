package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrappedContainerBinding extends ViewDataBinding {
    public final WrappedContainerView container;

    protected WrappedContainerBinding(Object bindingComponent, View view, WrappedContainerView container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
