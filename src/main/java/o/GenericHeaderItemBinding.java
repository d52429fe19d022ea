package o;

import android.view.View;
import android.view.ViewGroup;

public abstract class GenericHeaderItemBinding extends NoVariableBinding {
    protected GenericHeaderItem item;
    protected ActionHandler actionHandler;

    protected GenericHeaderItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setItem(GenericHeaderItem item) {
        this.item = item;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /** The page holds its component. */
    public ViewGroup getContainer() {
        return (ViewGroup) getRoot();
    }
}
