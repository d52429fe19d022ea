package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class FragmentContactDataVerificationBinding extends NoVariableBinding {
    public final o.CodeInputView codeInput;
    public final Button confirmButton;
    public final TextView descriptionText;
    public final Button differentContactButton;
    public final TextView hintText;
    public final TextView maskedValueText;
    public final LinearLayout phoneOnlyView;
    public final TextView titleText;
    protected Object handler;

    protected FragmentContactDataVerificationBinding(Object bindingComponent, View root, o.CodeInputView codeInput, Button confirmButton, TextView descriptionText, Button differentContactButton, TextView hintText, TextView maskedValueText, LinearLayout phoneOnlyView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.differentContactButton = differentContactButton;
        this.hintText = hintText;
        this.maskedValueText = maskedValueText;
        this.phoneOnlyView = phoneOnlyView;
        this.titleText = titleText;
    }

    public abstract void setHandler(Object handler);
}
