package app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputScreenBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView descriptionLabel;
    public final TextView headerLabel;
    public final EditText inputField;
    public final TextView titleLabel;
    protected Object viewModel;

    protected TextInputScreenBinding(Object bindingComponent, View root, Button confirmButton, TextView descriptionLabel, TextView headerLabel, EditText inputField, TextView titleLabel) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.descriptionLabel = descriptionLabel;
        this.headerLabel = headerLabel;
        this.inputField = inputField;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(Object viewModel);
}
