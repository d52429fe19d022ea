package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class InfoScreenBinding extends NoVariableBinding {
    public final Button actionButton;
    public final TextView descriptionText;
    public final TextView titleText;

    protected InfoScreenBinding(Object bindingComponent, View root, Button actionButton, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
