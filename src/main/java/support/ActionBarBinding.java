package support;

import androidx.constraintlayout.widget.ConstraintLayout;
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    protected AEActionBarPresenter presenter;

    protected ActionBarBinding(Object bindingComponent, View root, ConstraintLayout dataBindingView) {
        // Zero local fields observed. Subclasses supply the view from their binding map.
        super(bindingComponent, root, 0);
        container = dataBindingView;
    }
}
