package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;
import support.AmountEditorView;
import support.AmountParser;

public abstract class InputAmountBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout actionOverlay;
    public final TextView currency;
    public final TextInputLayout labelledLayout;
    public final TextView amountLabel;
    public final AmountParser inputAmount;
    public final AmountEditorView amountInputLayout;
    protected AEInputAmountPresenter presenter;

    protected InputAmountBinding(Object bindingComponent, View root, ImageView iconView, RelativeLayout actionOverlay, TextView currency, TextInputLayout labelledLayout, TextView amountLabel, AmountParser inputAmount, AmountEditorView amountInputLayout) {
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
