package app;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelHtmlBinding extends ViewDataBinding {
    public final TextView label;

    protected LabelHtmlBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
