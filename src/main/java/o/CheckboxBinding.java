package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ImageView iconView;

    protected CheckboxBinding(Object bindingComponent, View root, CheckBox checkbox, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.iconView = iconView;
    }
}
