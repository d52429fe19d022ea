/*
 * Holds an event layout's views for a data binding subclass: title, subtitle, message and info
 * labels, a progress bar, frames and an action button, plus an EventViewModel. The constructor
 * only stores each argument, and the private views are never read here.
 */
package app;

import o.ActionButton;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EventBindingBase extends ViewDataBinding {
    /**
     * Protected so the subclass can read it when binding; only setViewModel in a subclass is meant
     * to set it.
     */
    protected EventViewModel viewModel;
    public final TextView titleLabel;
    private LinearLayout contentLayout;
    public final ActionButton actionButton;
    private FrameLayout content;
    private View divider;
    private FrameLayout frame;
    public final TextView subtitleLabel;
    public final TextView info;
    public final TextView messageLabel;
    public final ProgressBar progress;

    /**
     * subtitleLabel and messageLabel are both TextView, so swapping them still compiles; keep the
     * subclass's argument order.
     */
    protected EventBindingBase(Object bindingComponent, View root, TextView titleLabel, LinearLayout contentLayout,
            ActionButton actionButton, FrameLayout content, View divider, FrameLayout frame, TextView subtitleLabel,
            TextView info, TextView messageLabel, ProgressBar progress) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
        this.titleLabel = titleLabel;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.content = content;
        this.divider = divider;
        this.frame = frame;
        this.subtitleLabel = subtitleLabel;
        this.info = info;
        this.messageLabel = messageLabel;
        this.progress = progress;
    }

    /**
     * Subclasses store the model and request whatever rebind they need.
     */
    public abstract void setViewModel(EventViewModel viewModel);
}
