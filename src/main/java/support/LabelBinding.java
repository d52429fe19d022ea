package support;

import android.view.View;
import android.widget.TextView;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;
import o.NoVariableBinding;

public abstract class LabelBinding extends NoVariableBinding {
    public final TextView tvLabel;
    protected AELabelPresenter labelPresenter;

    protected LabelBinding(Object bindingComponent, View root, TextView tvLabel) {
        super(bindingComponent, root, 0);
        this.tvLabel = tvLabel;
    }

    /** The label's text, as the view-model label reads it. */
    public TextView getLabelText() {
        return tvLabel;
    }

    /** The view that holds the label. */
    public View getLabelContainer() {
        return getRoot();
    }
}
