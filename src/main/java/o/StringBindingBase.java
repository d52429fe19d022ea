package o;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    public final FrameLayout rootView;

    protected StringBindingBase(Object bindingComponent, View root, FrameLayout dataBindingView) {
        // Zero local fields observed. Subclasses supply the view from their binding map.
        super(bindingComponent, root, 0);
        rootView = dataBindingView;
    }
}
