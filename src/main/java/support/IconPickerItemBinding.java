package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconPickerItemBinding extends ViewDataBinding {
    public final View errorIndicator;
    public final CheckBox iconButton;
    public final FrameLayout itemContainer;
    protected Object item;

    protected IconPickerItemBinding(Object bindingComponent, View root, View errorIndicator, CheckBox iconButton, FrameLayout itemContainer) {
        super(bindingComponent, root, 0);
        this.errorIndicator = errorIndicator;
        this.iconButton = iconButton;
        this.itemContainer = itemContainer;
    }

    public abstract void setItem(Object item);
}
