/*
 * Binds a layout whose only mapped view is a root LinearLayout, and pushes no values into views.
 * Its real work is tracking one dirty flag. The constructor and invalidateAll set the flag and
 * request a rebind. executeBindings clears the flag, and hasPendingBindings reads it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class GroupBinding extends BaseGroupBinding {
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public GroupBinding(DataBindingComponent component, View root) {
        // mapBindings gathers a single view slot, the root, with no include or id tables.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private GroupBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 marks the one dirty bit. It is set under the same lock that
            // hasPendingBindings and executeBindings take.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Only variable id 20 is accepted; any other id returns false to report that this layout
        // has no such variable.
        if (20 != localFieldId) {
            return false;
        }
        // The value is only type-checked; it is not stored.
        AEGroupAsyncPresenter presenter = (AEGroupAsyncPresenter) data;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
