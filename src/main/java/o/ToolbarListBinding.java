/*
 * A data-binding class for a layout with a root LinearLayout, a toolbar, a title TextView and a
 * RecyclerView. The constructor gathers these views through mapBindings into four slots, passes
 * slots 1 to 3 to the base class, tags the root with this binding and marks it dirty before
 * requesting a rebind. dirtyFlags, guarded by synchronized(this), is the shared state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package o;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ToolbarListBinding extends ToolbarListBindingBase {
    /**
     * Maps view ids to their slots in the bindings array (toolbar 1, title 2, list 3); slot 0
     * holds the root layout cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ToolbarListBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 4 is the size of the bindings array, one slot per view index 0 to 3.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, viewIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3], (TextView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 is the same mark that invalidateAll sets; any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int field) {
        // Always returns false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            ToolbarListModel model = (ToolbarListModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.microblink.library.R.id.title, 2);
        viewIds.put(R.id.listItems, 3);
    }
}
