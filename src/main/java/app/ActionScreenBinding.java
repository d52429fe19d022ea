package app;

import o.ActionButton;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionScreenBinding extends ViewDataBinding {
    public final ActionButton button;
    public final TextView info;
    public final NestedScrollView scrollView;
    public final TextView secondaryText;
    public final SwitchCompat switchView;
    public final TextView title;
    protected ActionHandler handler;

    protected ActionScreenBinding(Object bindingComponent, View root, ActionButton button, TextView info, NestedScrollView scrollView, TextView secondaryText, SwitchCompat switchView, TextView title) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.info = info;
        this.scrollView = scrollView;
        this.secondaryText = secondaryText;
        this.switchView = switchView;
        this.title = title;
    }

    public abstract void setHandler(ActionHandler actionHandler);
}
