package app;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    public final CheckBox checkbox;

    protected CheckboxItemBinding(Object bindingComponent, View root, CheckBox checkbox) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
    }
}
