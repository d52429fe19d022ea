/*
 * Abstract data-binding class for a list-item layout that exposes four action buttons, a progress
 * bar, an error banner and a footer bar, and binds a ListItem. The constructor only stores the
 * views it is given, and subclasses implement bind.
 */
package o;

import model.ListItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ProgressBar;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final LinearLayout footerBar;

    protected ListItem listItem;

    public final ActionButton primaryButton;

    public final ProgressBar progressIndicator;

    /**
     * The secondary, tertiary and quaternary buttons are private, unlike the public primary
     * button, so code outside this class cannot reach them.
     */
    private ActionButton quaternaryButton;

    private ActionButton secondaryButton;

    private ActionButton tertiaryButton;

    protected ContentBinding(Object obj, View view, ActionButton primaryButton, ProgressBar progressIndicator, ActionButton secondaryButton, TextView errorBanner, LinearLayout footerBar, ActionButton tertiaryButton, ActionButton quaternaryButton) {
        // Passing 0 means this binding registers no local observable fields.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.progressIndicator = progressIndicator;
        this.secondaryButton = secondaryButton;
        this.errorBanner = errorBanner;
        this.footerBar = footerBar;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
    }

    public abstract void bind(ListItem listItem);

    public final TextView errorBanner;
}
