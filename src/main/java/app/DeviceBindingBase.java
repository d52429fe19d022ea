/*
 * Holds the views of a form-style layout for a data binding subclass to fill: three text fields,
 * an image, a status view, a progress bar, spacers and an action button, plus a ScreenViewModel.
 * The constructor only stores each argument. Exposed views are public final; the rest are private
 * and never read here. Subclasses receive the view model through setViewModel.
 */
package app;

import o.ActionButton;

import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBindingBase extends ViewDataBinding {
    /**
     * Protected so a subclass can read it while binding; nothing in this class assigns it.
     */
    protected ScreenViewModel viewModel;
    private FrameLayout banner;
    /**
     * Public final views stay fixed after construction and are the only ones callers can reach.
     */
    public final ImageView image;
    public final EditText primaryField;
    public final EditText secondaryField;
    public final EditText tertiaryField;
    public final FrameLayout content;
    public final LinearLayout fieldsLayout;
    public final View divider;
    public final StatusView status;
    private ProgressBar progress;
    private View topSpacer;
    private View middleSpacer;
    private View bottomSpacer;
    public final View separator;
    public final ActionButton actionButton;
    private TextView hintLabel;
    public final LinearLayout buttonsLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;

    /**
     * Many parameters share a type (View, EditText, TextView, LinearLayout), so a misordered
     * argument still compiles. Keep this order matched to the subclass's bindings array.
     */
    protected DeviceBindingBase(Object bindingComponent, View root, FrameLayout banner, ImageView image,
            EditText primaryField, EditText secondaryField, EditText tertiaryField, FrameLayout content,
            LinearLayout fieldsLayout, View divider, StatusView status, ProgressBar progress, View topSpacer,
            View middleSpacer, View bottomSpacer, View separator, ActionButton actionButton, TextView hintLabel,
            LinearLayout buttonsLayout, TextView titleLabel, TextView subtitleLabel) {
        // Zero observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.image = image;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.content = content;
        this.fieldsLayout = fieldsLayout;
        this.divider = divider;
        this.status = status;
        this.progress = progress;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacer;
        this.bottomSpacer = bottomSpacer;
        this.separator = separator;
        this.actionButton = actionButton;
        this.hintLabel = hintLabel;
        this.buttonsLayout = buttonsLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    /**
     * Each subclass decides how the view model is stored and what rebind it requests; nothing in
     * this class calls it.
     */
    public abstract void setViewModel(ScreenViewModel viewModel);
}
