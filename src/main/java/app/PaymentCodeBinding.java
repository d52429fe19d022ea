package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentCodeBinding extends ViewDataBinding {
    public final ImageView generateButton;
    public final TextView generateHint;
    public final TextView view2;
    public final ImageView view1;
    public final TextView timer;

    protected PaymentCodeBinding(Object bindingComponent, View root, ImageView generateButton, TextView generateHint, TextView view2, ImageView view1, TextView timer) {
        super(bindingComponent, root, 0);
        this.generateButton = generateButton;
        this.generateHint = generateHint;
        this.view2 = view2;
        this.view1 = view1;
        this.timer = timer;
    }

    public abstract void setPaymentCodeFragment(PaymentCodeFragment fragment);
}
