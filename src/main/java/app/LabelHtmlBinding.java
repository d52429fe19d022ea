package app;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter;

public abstract class LabelHtmlBinding extends ViewDataBinding {
    public final TextView label;
    protected AELabelHtmlPresenter presenter;

    protected LabelHtmlBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
