package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DateSelectorBinding extends ViewDataBinding {
    public final Button pickerButton;
    public final FrameLayout rootContainer;
    public final EditText dateInput;
    public final TextInputLayout inputLayout;
    protected DateSelectorModel model;

    protected DateSelectorBinding(Object bindingComponent, View root, Button pickerButton, FrameLayout rootContainer, EditText dateInput, TextInputLayout inputLayout) {
        super(bindingComponent, root, 0);
        this.pickerButton = pickerButton;
        this.rootContainer = rootContainer;
        this.dateInput = dateInput;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(DateSelectorModel model);
}
