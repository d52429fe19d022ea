package support;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;
import o.NoVariableBinding;

public abstract class HelperItemBinding extends NoVariableBinding {
    public final FrameLayout frame;
    public final EditText input;
    protected AEHelperPresenter.ItemView itemView;

    protected HelperItemBinding(Object bindingComponent, View root, FrameLayout frame, EditText input) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.input = input;
    }

    public abstract void setItemView(AEHelperPresenter.ItemView itemView);
}
