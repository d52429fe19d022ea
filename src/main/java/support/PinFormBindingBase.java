package support;

import android.widget.Button;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class PinFormBindingBase extends ViewDataBinding {
    public final Barrier barrierHeader;
    public final CodeInputView inputConfirmNewPin;
    public final CodeInputView inputCurrentPin;
    public final CodeInputView inputNewPin;
    public final Button btnConfirm;
    public final LinearLayout rootView;
    public final LinearLayout rootContainer;
    public final TextView textInfo;
    public final TextView title;
    protected PinFormViewModel mViewModel;

    protected PinFormBindingBase(Object bindingComponent, View root, Barrier barrierHeader, CodeInputView inputConfirmNewPin, CodeInputView inputCurrentPin, CodeInputView inputNewPin, Button btnConfirm, LinearLayout rootView, LinearLayout rootContainer, TextView textInfo, TextView title) {
        super(bindingComponent, root, 0);
        this.barrierHeader = barrierHeader;
        this.inputConfirmNewPin = inputConfirmNewPin;
        this.inputCurrentPin = inputCurrentPin;
        this.inputNewPin = inputNewPin;
        this.btnConfirm = btnConfirm;
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.textInfo = textInfo;
        this.title = title;
    }

    public abstract void setViewModel(PinFormViewModel ViewModel);
}
