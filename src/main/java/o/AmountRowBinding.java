package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import o.AmountScreen.Model.State;

public abstract class AmountRowBinding extends ViewDataBinding {
    public final View divider;
    public final TextView amountText;
    protected State amountState;

    protected AmountRowBinding(Object bindingComponent, View root, View divider, TextView amountText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.amountText = amountText;
    }

    public abstract void setAmountState(State AmountState);
}
