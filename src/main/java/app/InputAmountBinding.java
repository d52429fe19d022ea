package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputAmountBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout actionOverlay;
    public final TextView currency;
    public final TextInputLayout labelledLayout;
    public final TextView amountLabel;
    public final EditText inputAmount;
    public final TextInputLayout amountInputLayout;

    protected InputAmountBinding(Object bindingComponent, View root, ImageView iconView, RelativeLayout actionOverlay, TextView currency, TextInputLayout labelledLayout, TextView amountLabel, EditText inputAmount, TextInputLayout amountInputLayout) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.actionOverlay = actionOverlay;
        this.currency = currency;
        this.labelledLayout = labelledLayout;
        this.amountLabel = amountLabel;
        this.inputAmount = inputAmount;
        this.amountInputLayout = amountInputLayout;
    }
}
