/*
 * Holds the views of a layout driven by an ExceptionModel: a subclass passes eleven views to the
 * constructor, which stores each in its matching field, and implements setHandler to receive the
 * model. Of those views only header is private.
 */
package o;

import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExceptionBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView message;

    public final ProgressBar progress;

    public final ActionButton button;

    public final LinearLayout footer;

    public final LinearLayout list;

    public final SwitchCompat toggle;

    private RelativeLayout header;

    public final TextView subtitle;

    /**
     * Protected so the subclass that implements setHandler can keep the model here; it stays null
     * until assigned.
     */
    protected ExceptionModel handler;

    protected ExceptionBinding(Object bindingComponent, View root, TextView title, ImageView icon, LinearLayout container, TextView message, ProgressBar progress, ActionButton button, LinearLayout footer, LinearLayout list, SwitchCompat toggle, RelativeLayout header, TextView subtitle) {
        super(bindingComponent, root, 0);
        // title, message and subtitle are all TextView, so passing them in the wrong order still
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

    /**
     * The concrete binding must implement this; this class never calls it.
     */
    public abstract void setHandler(ExceptionModel handler);
}
