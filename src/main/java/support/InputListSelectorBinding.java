package support;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputListSelectorBinding extends ViewDataBinding {
    public final LinearLayout selectorLayout;
    public final LinearLayout rootLayout;
    public final EditText input;
    public final TextInputLayout inputLayout;

    protected InputListSelectorBinding(Object bindingComponent, View root, LinearLayout selectorLayout, LinearLayout rootLayout, EditText input, TextInputLayout inputLayout) {
        super(bindingComponent, root, 0);
        this.selectorLayout = selectorLayout;
        this.rootLayout = rootLayout;
        this.input = input;
        this.inputLayout = inputLayout;
    }
}
