package app;

import android.view.View;
import android.widget.TextView;

import core.HtmlLabel;

/**
 * The HTML label's binding under the name its Impl gives it: the first commit's
 * core.LabelHtmlBinding, whose label view the Impl calls label.
 */
public abstract class LabelHtmlBinding extends core.LabelHtmlBinding {
    public final TextView label;

    protected LabelHtmlBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, (HtmlLabel) label);
        this.label = label;
    }
}
