package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one layout plus the ExceptionModel handler; subclasses pass in the views and
 * implement setHandler.
 */
public abstract class ExceptionBinding extends ViewDataBinding {

    public final LabelView title;

    public final IconView icon;

    public final LinearLayout container;

    public final LabelView message;

    public final ProgressView progress;

    public final ActionButton button;

    public final LinearLayout footer;

    public final ListLayout list;

    public final ToggleView toggle;

    private RelativeLayout header;

    public final LabelView subtitle;

    protected ExceptionModel handler;

    protected ExceptionBinding(Object bindingComponent, View root, LabelView title, IconView icon, LinearLayout container, LabelView message, ProgressView progress, ActionButton button, LinearLayout footer, ListLayout list, ToggleView toggle, RelativeLayout header, LabelView subtitle) {
        // Zero tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        // title, message and subtitle are all LabelView, so passing them in the wrong order still
        // compiles but swaps their texts.
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.message = message;
        this.progress = progress;
        this.button = button;
        this.footer = footer;
        this.list = list;
        this.toggle = toggle;
        this.header = header;
        this.subtitle = subtitle;
    }

    public abstract void setHandler(ExceptionModel handler);
}
