package o;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LoginPinFragmentBinding extends ViewDataBinding {
    public final TextView optionText;
    public final PinInputView pinInput;
    public final Button confirmButton;
    public final LayoutContainer rootView;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final TextView textAboveInputInfo;
    public final TextView titleText;
    public final Toolbar toolbar;

    protected LoginPinFragmentBinding(Object bindingComponent, View root, TextView optionText, PinInputView pinInput, Button confirmButton, LayoutContainer rootView, Space spacerBottom, Space spacerTop, TextView textAboveInputInfo, TextView titleText, Toolbar toolbar) {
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
    }

    public abstract void setEventLog(PinEntryHandler eventLog);
}
