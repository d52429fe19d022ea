/*
 * Holds a footer layout's views, labels, info text, an accessory view and an action button, plus a
 * FooterViewModel, for a data binding subclass. The constructor only stores its arguments.
 */
package app;

import o.ActionButton;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBindingBase extends ViewDataBinding {
    protected FooterViewModel viewModel;
    public final TextView titleLabel;
    public final ActionButton actionButton;
    private FrameLayout content;
    private Space space;
    public final TextView info;
    public final TextView messageLabel;
    public final View accessory;

    protected FooterBindingBase(Object bindingComponent, View root, TextView titleLabel, ActionButton actionButton,
            FrameLayout content, Space space, TextView info, TextView messageLabel, View accessory) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
        this.titleLabel = titleLabel;
        this.actionButton = actionButton;
        this.content = content;
        this.space = space;
        this.info = info;
        this.messageLabel = messageLabel;
        this.accessory = accessory;
    }

    /**
     * Each subclass defines how the model is stored and rebound.
     */
    public abstract void setViewModel(FooterViewModel viewModel);
}
