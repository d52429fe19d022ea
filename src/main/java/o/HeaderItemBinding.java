package o;

import android.view.View;

public abstract class HeaderItemBinding extends NoVariableBinding {
    protected HeaderItem item;

    protected HeaderItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setItem(HeaderItem item) {
        this.item = item;
    }

    /** The page is the area a tap runs its action on. */
    public View getClickArea() {
        return getRoot();
    }
}
