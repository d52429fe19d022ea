package support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter;

public abstract class InputListSelectorBinding extends ViewDataBinding {
    public final LinearLayout selectorLayout;
    public final LinearLayout rootLayout;
    public final EditText input;
    public final TextInputLayout inputLayout;
    /** The list's icon beside the field (not a bound view: the presenter shows it). */
    public final ImageView icon;
    protected AEInputListSelectorPresenter presenter;

    protected InputListSelectorBinding(Object bindingComponent, View root, LinearLayout selectorLayout, LinearLayout rootLayout, EditText input, TextInputLayout inputLayout) {
        super(bindingComponent, root, 0);
        this.selectorLayout = selectorLayout;
        this.rootLayout = rootLayout;
        this.input = input;
        this.inputLayout = inputLayout;
        this.icon = root.findViewById(R.id.icon);
    }
}
