package app;

import android.view.View;
import android.widget.TextView;
import o.ActionButton;
import o.CzechiaVariabilniSymbolParserResult1;
import o.NoVariableBinding;

public abstract class TextInputScreenBinding extends NoVariableBinding {
    public final ActionButton confirmButton;
    public final TextView descriptionLabel;
    public final TextView headerLabel;
    public final CzechiaVariabilniSymbolParserResult1 inputField;
    public final TextView titleLabel;
    protected Object viewModel;

    protected TextInputScreenBinding(Object bindingComponent, View root, ActionButton confirmButton, TextView descriptionLabel, TextView headerLabel, CzechiaVariabilniSymbolParserResult1 inputField, TextView titleLabel) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.descriptionLabel = descriptionLabel;
        this.headerLabel = headerLabel;
        this.inputField = inputField;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(Object viewModel);
}
