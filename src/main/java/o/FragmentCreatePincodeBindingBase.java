package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import support.CodeInputView;

public abstract class FragmentCreatePincodeBindingBase extends ViewDataBinding {
    public final Barrier barrierFingerprint;
    public final SwitchCompat mInputPin;
    public final SwitchCompat mInputConfirmPin;
    public final CodeInputView inputConfirmPin;
    public final CodeInputView inputPin;
    public final ActionButton mBarrierFingerprint;
    public final LinearLayout rootView;
    public final LinearLayout mTitle;
    public final TextView title;
    protected PinSetupViewModel mViewModel;

    protected FragmentCreatePincodeBindingBase(Object bindingComponent, View root, Barrier barrierFingerprint, SwitchCompat mInputPin, SwitchCompat mInputConfirmPin, CodeInputView inputConfirmPin, CodeInputView inputPin, ActionButton mBarrierFingerprint, LinearLayout rootView, LinearLayout mTitle, TextView title) {
        super(bindingComponent, root, 0);
        this.barrierFingerprint = barrierFingerprint;
        this.mInputPin = mInputPin;
        this.mInputConfirmPin = mInputConfirmPin;
        this.inputConfirmPin = inputConfirmPin;
        this.inputPin = inputPin;
        this.mBarrierFingerprint = mBarrierFingerprint;
        this.rootView = rootView;
        this.mTitle = mTitle;
        this.title = title;
    }

    public abstract void setViewModel(PinSetupViewModel mLifecycleOwner);
}
