package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import common.SimplePickerItemBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ViewProductPickerItemBinding extends SimplePickerItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ViewProductPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewProductPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
