package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activation layout's binding (activity_activation, o.ActivityBinding): its views and view model.
 */
public abstract class ActivityActivationBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView primaryButton;
    public final LinearLayout inputContainer;
    public final Button secondaryButton;
    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView title;
    protected ActivityViewModel mViewModel;

    protected ActivityActivationBinding(Object bindingComponent, View root, Barrier barrier, TextView primaryButton, LinearLayout inputContainer, Button secondaryButton, LinearLayout rootView, LinearLayout contentLayout, TextView title) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.inputContainer = inputContainer;
        this.secondaryButton = secondaryButton;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.title = title;
    }

    public abstract void setViewModel(ActivityViewModel viewModel);
}
