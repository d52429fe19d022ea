package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an input field, an icon, a list and a label named button, plus the UserModel set through
 * setModel.
 */
public abstract class LogBinding extends ViewDataBinding {

    public final InputField label;

    public final IconView icon;

    public final ListLayout list;

    public final LabelView button;

    protected UserModel model;

    protected LogBinding(Object bindingComponent, View root, InputField label, IconView icon, ListLayout list, LabelView button) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.icon = icon;
        this.list = list;
        this.button = button;
    }

    public abstract void setModel(UserModel userModel);
}
