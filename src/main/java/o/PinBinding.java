package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class PinBinding extends NoVariableBinding {
    public final TextView errorView;
    public final TextView infoView;
    public final PinInputField inputField;
    public final Button nextButton;
    public final TextView titleView;
    public final Button submitButton;
    /** The signature dialog's views (o.PinDialogFragment: its form's lines, the PIN group, field and input); null where a layout lacks them. */
    public final ViewGroup signContainer;
    public final View pinSubmitGroup;
    public final View pinInputLayout;
    public final EditText pinEditText;

    protected PinBinding(Object bindingComponent, View root, TextView errorView, TextView infoView, PinInputField inputField, Button nextButton, TextView titleView, Button submitButton) {
        super(bindingComponent, root, 0);
        this.errorView = errorView;
        this.infoView = infoView;
        this.inputField = inputField;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.signContainer = root.findViewById(R.id.signContainer);
        this.pinSubmitGroup = root.findViewById(R.id.pinSubmitGroup);
        this.pinInputLayout = root.findViewById(R.id.pinInputLayout);
        this.pinEditText = root.findViewById(R.id.pinEditText);
    }

    /** The screen that hears the next button (o.CrashlyticsReportSessionEventLogBuilder). */
    protected PinScreenListener listener;

    /** Sets the screen that hears the next button. */
    public void executeWriteDatabaseIfNotRead(PinScreenListener listener) {
        this.listener = listener;
        nextButton.setOnClickListener(listener == null ? null : view -> listener.onNextClicked());
    }
}
