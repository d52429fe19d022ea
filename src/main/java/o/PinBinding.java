package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class PinBinding extends ViewDataBinding {
    public final TextView errorView;
    public final TextView infoView;
    public final EditText inputField;
    public final Button nextButton;
    public final TextView titleView;
    public final Button submitButton;
    /** The signature dialog's views (o.PinDialogFragment: its form's lines, the PIN group, field and input); null where a layout lacks them. */
    public final ViewGroup signContainer;
    public final View pinSubmitGroup;
    public final View pinInputLayout;
    public final EditText pinEditText;

    protected PinBinding(Object bindingComponent, View root, TextView errorView, TextView infoView, EditText inputField, Button nextButton, TextView titleView, Button submitButton) {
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
}
