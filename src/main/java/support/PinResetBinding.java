package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PinResetBinding extends ViewDataBinding {
    public final LinearLayout titleLabel;
    public final TextView inputConfirmNewPin;
    public final TextView inputNewPin;
    public final TextInputLayout valueLabel;
    public final SwitchCompat primaryView;
    public final LinearLayout title;
    protected PinResetFragment captionView;

    protected PinResetBinding(Object bindingComponent, View root, LinearLayout titleLabel, TextView inputConfirmNewPin, TextView inputNewPin, TextInputLayout valueLabel, SwitchCompat primaryView, LinearLayout title) {
        super(bindingComponent, root, 0);
        this.titleLabel = titleLabel;
        this.inputConfirmNewPin = inputConfirmNewPin;
        this.inputNewPin = inputNewPin;
        this.valueLabel = valueLabel;
        this.primaryView = primaryView;
        this.title = title;
    }

    public abstract void setPinResetFragment(PinResetFragment pinResetFragment);
}
