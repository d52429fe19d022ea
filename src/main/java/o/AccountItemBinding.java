package o;

import android.view.View;
import android.widget.LinearLayout;

/** An account page of the account picker (view_account_picker_item): its item and whether it is active. */
public abstract class AccountItemBinding extends NoVariableBinding {
    public final LinearLayout container;
    protected AccountPickerItem mItem;
    protected boolean mActive;

    protected AccountItemBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setItem(AccountPickerItem item);

    public abstract void setActive(boolean active);
}
