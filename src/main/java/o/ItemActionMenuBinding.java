package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.ItemActionBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ItemActionMenuBinding extends ItemActionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionLabel, 1);
    }

    private final android.widget.TextView actionLabel;

    public ItemActionMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemActionMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        actionLabel = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(Object clickListener) {
        this.clickListener = clickListener;
    }

    /** The row shows the action's name. */
    @Override
    public void setAction(model.Action action) {
        this.action = action;
        actionLabel.setText(action == null ? null : action.label());
    }
}
