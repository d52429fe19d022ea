package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class ActivationBinding extends NoVariableBinding {
    public final Button activateButton;
    public final TextView hintView;
    public final TextView descriptionText;
    public final LinearLayout itemsContainer;
    public final Button continueButton;
    public final CheckBox checkBoxConsent;
    public final EditText inputField;
    protected Object listener;

    protected ActivationBinding(Object bindingComponent, View root, Button activateButton, TextView hintView, TextView descriptionText, LinearLayout itemsContainer, Button continueButton, CheckBox checkBoxConsent, EditText inputField) {
        super(bindingComponent, root, 0);
        this.activateButton = activateButton;
        this.hintView = hintView;
        this.descriptionText = descriptionText;
        this.itemsContainer = itemsContainer;
        this.continueButton = continueButton;
        this.checkBoxConsent = checkBoxConsent;
        this.inputField = inputField;
    }

    public abstract void setListener(Object listener);
}
