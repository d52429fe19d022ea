/*
 * Holds a header layout's views for a data binding subclass: labels, info text, an OptionView,
 * spaces and an action button, plus a HeaderViewModel. The constructor only stores each argument,
 * and the private content and spaces are never read here.
 */
package app;

import o.ActionButton;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
    protected HeaderViewModel viewModel;
    public final TextView titleLabel;
    public final TextView info;
    public final ActionButton actionButton;
    private FrameLayout content;
    private Space startSpace;
    private Space endSpace;
    public final TextView subtitleLabel;
    public final TextView messageLabel;
    public final OptionView option;

    /**
     * titleLabel, info, subtitleLabel and messageLabel are all TextView, so misordered arguments
     * still compile; keep the subclass's order.
     */
    protected HeaderBindingBase(Object bindingComponent, View root, TextView titleLabel, TextView info,
            ActionButton actionButton, FrameLayout content, Space startSpace, Space endSpace, TextView subtitleLabel,
            TextView messageLabel, OptionView option) {
        super(bindingComponent, root, 0);
        this.titleLabel = titleLabel;
        this.info = info;
        this.actionButton = actionButton;
        this.content = content;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.subtitleLabel = subtitleLabel;
        this.messageLabel = messageLabel;
        this.option = option;
    }

    /**
     * Each subclass decides how the model is stored and rebound.
     */
    public abstract void setViewModel(HeaderViewModel viewModel);
}
