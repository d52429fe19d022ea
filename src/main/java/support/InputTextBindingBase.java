package support;

import android.view.View;
import android.widget.Space;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

public abstract class InputTextBindingBase extends ViewDataBinding {
    public final FieldInputLayout iconView;
    public final Barrier endBarrier;
    public final FieldIconView editText;
    public final Space marginEnd;
    public final FieldTextView inputLayout;
    protected AEInputTextPresenter presenter;

    protected InputTextBindingBase(Object bindingComponent, View root, FieldInputLayout iconView, Barrier endBarrier, FieldIconView editText, Space marginEnd, FieldTextView inputLayout) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.endBarrier = endBarrier;
        this.editText = editText;
        this.marginEnd = marginEnd;
        this.inputLayout = inputLayout;
    }
}
