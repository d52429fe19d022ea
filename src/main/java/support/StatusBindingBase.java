package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of support.StatusBinding (imported there as its BaseBinding): a status with a title, its texts, an action
 * button and a primary and a secondary action, bound to a two-action handler.
 */
public abstract class StatusBindingBase extends ViewDataBinding {
    public final TextView primaryActionView;
    public final Button actionButton;
    public final ImageView secondaryActionView;
    public final LinearLayout statusView;
    public final TextView textStatus;
    public final TextView textStatusInfo;
    public final TextView textStatusInstructions;
    public final TextView title;
    protected o.TwoActionHandler viewModel;

    protected StatusBindingBase(Object bindingComponent, View root, TextView primaryActionView, Button actionButton,
            ImageView secondaryActionView, LinearLayout statusView, TextView textStatus, TextView textStatusInfo,
            TextView textStatusInstructions, TextView title) {
        super(bindingComponent, root, 0);
        this.primaryActionView = primaryActionView;
        this.actionButton = actionButton;
        this.secondaryActionView = secondaryActionView;
        this.statusView = statusView;
        this.textStatus = textStatus;
        this.textStatusInfo = textStatusInfo;
        this.textStatusInstructions = textStatusInstructions;
        this.title = title;
    }

    public abstract void setViewModel(o.TwoActionHandler viewModel);
}
