/*
 * Holds the views and the ScreenViewModel reference that ContentBinding reads. The views that
 * ContentBinding uses are public final; the others are only stored privately.
 */
package app;

import o.ActionButton;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    protected ScreenViewModel viewModel;
    public final FrameLayout rootLayout;
    private LinearLayout containerOptions;
    private LinearLayout header;
    public final ActionButton actionButton;
    public final TextView primaryOption;
    public final TextView secondaryOption;
    private TextView subtitle;
    private TextView title;

    protected ContentBindingBase(Object bindingComponent, View root, FrameLayout rootLayout,
            LinearLayout containerOptions, LinearLayout header, ActionButton actionButton, TextView primaryOption,
            TextView secondaryOption, TextView subtitle, TextView title) {
        // Zero observable local fields are registered, which is why ContentBinding's onFieldChange
        // has nothing to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.containerOptions = containerOptions;
        this.header = header;
        this.actionButton = actionButton;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.subtitle = subtitle;
        this.title = title;
    }
}
