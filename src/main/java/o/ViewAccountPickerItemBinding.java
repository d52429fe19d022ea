package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ViewAccountPickerItemBinding extends AccountItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ViewAccountPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ViewAccountPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItem(AccountPickerItem item) {
        mItem = item;
    }

    /** An inactive account's page is shown dimmed. */
    @Override
    public void setActive(boolean active) {
        mActive = active;
        container.setActivated(active);
        container.setAlpha(active ? 1f : 0.5f);
    }
}
