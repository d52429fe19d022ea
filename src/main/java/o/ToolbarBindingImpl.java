/*
 * Binds the main toolbar layout, which has no bound expressions. It maps two slots and hands the
 * toolbar and title to the base, and its flags only record whether a rebind is pending.
 * setVariable returns true for every id without storing anything.
 */
package o;

import common.ToolbarMainBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ToolbarBindingImpl extends ToolbarMainBinding {
    /**
     * Slot 1 is the toolbar title, found by id; slot 0 is the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view is cast to ActionButton, so the layout's toolbarTitle view must be of
        // that type.
        super(bindingComponent, root, (Toolbar) bindings[0], (ActionButton) bindings[1]);
        this.mDirtyFlags = -1;
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the full-rebind flag; invalidateAll also sets it and executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
