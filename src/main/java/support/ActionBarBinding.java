package support;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected ActionBarBinding(Object bindingComponent, View root, FrameLayout dataBindingView) {
        // Zero local fields observed. Subclasses supply the view from their binding map.
        super(bindingComponent, root, 0);
        container = dataBindingView;
    }
}
