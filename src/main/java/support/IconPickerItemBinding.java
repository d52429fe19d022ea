package support;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.IconPickerItem;
import o.NoVariableBinding;

public abstract class IconPickerItemBinding extends NoVariableBinding {
    public final View errorIndicator;
    public final CheckableIconView iconButton;
    public final FrameLayout itemContainer;
    protected IconPickerItem item;

    protected IconPickerItemBinding(Object bindingComponent, View root, View errorIndicator, CheckableIconView iconButton, FrameLayout itemContainer) {
        super(bindingComponent, root, 0);
        this.errorIndicator = errorIndicator;
        this.iconButton = iconButton;
        this.itemContainer = itemContainer;
    }

    public IconPickerItem getItem() {
        return item;
    }

    public abstract void setItem(IconPickerItem item);

    public static IconPickerItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (IconPickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_picker, root, false, null);
    }
}
