package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SmsReceiverBinding extends ViewDataBinding {
    public final TextView countdownText;

    protected SmsReceiverBinding(Object bindingComponent, View root, TextView countdownText) {
        super(bindingComponent, root, 0);
        this.countdownText = countdownText;
    }
}
