package o;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.CodeInputView;

public abstract class LoginPinFragmentBinding extends ViewDataBinding {
    public final TextView optionText;
    public final CodeInputView pinInput;
    public final Button confirmButton;
    public final ConstraintLayout rootView;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final TextView textAboveInputInfo;
    public final TextView titleText;
    public final Toolbar toolbar;
    /** Views the screen (o.LoginPinFragment) shows that its layout's binding does not map: the wrong PIN notice, the hint of the first login since boot. */
    public final View errorView;
    public final View firstLoginHint;
    protected PinEntryHandler mEventLog;

    protected LoginPinFragmentBinding(Object bindingComponent, View root, TextView optionText, CodeInputView pinInput, Button confirmButton, ConstraintLayout rootView, Space spacerBottom, Space spacerTop, TextView textAboveInputInfo, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.optionText = optionText;
        this.pinInput = pinInput;
        this.confirmButton = confirmButton;
        this.rootView = rootView;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textAboveInputInfo = textAboveInputInfo;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.errorView = root.findViewById(R.id.errorView);
        this.firstLoginHint = root.findViewById(R.id.firstLoginHint);
    }

    public abstract void setEventLog(PinEntryHandler eventLog);
}
