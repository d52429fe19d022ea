package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

public abstract class CheckboxBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ImageView iconView;
    protected AEInputCheckboxPresenter presenter;

    protected CheckboxBinding(Object bindingComponent, View root, CheckBox checkbox, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.iconView = iconView;
    }
}
