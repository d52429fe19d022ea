package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePinBinding extends ViewDataBinding {
    public final Button titleView;
    public final TextView changePinText;
    public final LinearLayout containerHeader;
    public final PinDigitsView digitsView;
    public final TextView hintTimer;
    public final TextView descriptionView;
    public final TextView primaryHintView;
    public final TextView secondaryHintView;
    public final TextView subtitleView;
    public final TextView actionButton;
    protected ChangePinViewModel viewModel;

    protected ChangePinBinding(Object bindingComponent, View root, Button titleView, TextView changePinText, LinearLayout containerHeader, PinDigitsView digitsView, TextView hintTimer, TextView descriptionView, TextView primaryHintView, TextView secondaryHintView, TextView subtitleView, TextView actionButton) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.changePinText = changePinText;
        this.containerHeader = containerHeader;
        this.digitsView = digitsView;
        this.hintTimer = hintTimer;
        this.descriptionView = descriptionView;
        this.primaryHintView = primaryHintView;
        this.secondaryHintView = secondaryHintView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ChangePinViewModel viewModel);
}
