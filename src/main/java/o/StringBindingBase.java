package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    public final ActionBarRootView rootView;

    protected StringBindingBase(Object bindingComponent, View root, ActionBarRootView dataBindingView) {
        // Zero local fields observed. Subclasses supply the view from their binding map.
        super(bindingComponent, root, 0);
        rootView = dataBindingView;
    }
}
