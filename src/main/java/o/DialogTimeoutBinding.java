package o;

import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an OK button, a container and two labels, and declares no bound variable.
 */
public abstract class DialogTimeoutBinding extends ViewDataBinding {

    public final ButtonView okButton;

    public final LinearLayout container;

    public final TextView info;

    public final TextView title;

    /**
     * info and title are both TextView, so only argument order decides which field gets which
     * view.
     */
    protected DialogTimeoutBinding(Object bindingComponent, View root, ButtonView okButton, LinearLayout container, TextView info, TextView title) {
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.container = container;
        this.info = info;
        this.title = title;
    }
}
