package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentCodeBinding extends ViewDataBinding {
    public final ImageView generateButton;
    public final TextView generateHint;
    public final TextView pendingRequestText;
    public final ImageView codeImage;
    public final TextView timer;
    protected PaymentCodeFragment paymentCodeFragment;

    protected PaymentCodeBinding(Object bindingComponent, View root, ImageView generateButton, TextView generateHint, TextView pendingRequestText, ImageView codeImage, TextView timer) {
        super(bindingComponent, root, 0);
        this.generateButton = generateButton;
        this.generateHint = generateHint;
        this.pendingRequestText = pendingRequestText;
        this.codeImage = codeImage;
        this.timer = timer;
    }

    public abstract void setPaymentCodeFragment(PaymentCodeFragment fragment);
}
