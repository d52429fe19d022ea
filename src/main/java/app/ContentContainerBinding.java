package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
    public final ContentContainerView container;

    protected ContentContainerBinding(Object bindingComponent, View view, ContentContainerView container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
