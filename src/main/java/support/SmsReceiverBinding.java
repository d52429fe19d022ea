package support;

import android.view.View;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class SmsReceiverBinding extends NoVariableBinding {
    public final TextView countdownText;

    protected SmsReceiverBinding(Object bindingComponent, View root, TextView countdownText) {
        super(bindingComponent, root, 0);
        this.countdownText = countdownText;
    }
}
