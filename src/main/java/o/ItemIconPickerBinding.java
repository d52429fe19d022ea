package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.IconPickerItemBinding;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ItemIconPickerBinding extends IconPickerItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.errorIndicator, 1);
        sViewsWithIds.put(R.id.iconButton, 2);
    }

    public ItemIconPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemIconPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (support.CheckableIconView) bindings[2], (FrameLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItem(IconPickerItem item) {
        this.item = item;
    }
}
