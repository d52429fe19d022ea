package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
import model.InputDateSelector;
import support.FieldTextView;

public abstract class DateSelectorBinding extends ViewDataBinding {
    public final Button pickerButton;
    public final FrameLayout rootContainer;
    public final DateInputEditText dateInput;
    public final FieldTextView inputLayout;
    /** The calendar icon beside the field (not a bound view: the presenter dims it). */
    public final ImageView iconView;
    protected InputDateSelector model;

    protected DateSelectorBinding(Object bindingComponent, View root, Button pickerButton, FrameLayout rootContainer, DateInputEditText dateInput, FieldTextView inputLayout) {
        super(bindingComponent, root, 0);
        this.pickerButton = pickerButton;
        this.rootContainer = rootContainer;
        this.dateInput = dateInput;
        this.inputLayout = inputLayout;
        this.iconView = root.findViewById(R.id.icon);
    }

    public abstract void setModel(InputDateSelector model);
}
