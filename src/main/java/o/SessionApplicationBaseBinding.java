package o;

import android.widget.TextView;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SessionApplicationBaseBinding extends ViewDataBinding {
    public final TextView optionText;
    public final PinInputView inputPin;
    public final Button confirmButton;
    public final LayoutContainer rootView;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final TextView textAboveInputInfo;
    public final TextView title;
    public final Toolbar toolbar;

    protected SessionApplicationBaseBinding(Object bindingComponent, View root, TextView optionText, PinInputView inputPin, Button confirmButton, LayoutContainer rootView, Space spacerBottom, Space spacerTop, TextView textAboveInputInfo, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.optionText = optionText;
        this.inputPin = inputPin;
        this.confirmButton = confirmButton;
        this.rootView = rootView;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textAboveInputInfo = textAboveInputInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setEventLog(PinEntryHandler eventLog);
}
