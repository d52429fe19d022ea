/*
 * Concrete binding that maps five views of its layout into an array and hands them to the base
 * constructor, binding no expressions. The static table gives array slots 1 to 4 to view ids, with
 * slot 0 holding the root. Construction and invalidateAll set mDirtyFlags to 1 under the instance
 * lock and request a rebind, and executeBindings clears it to 0.
 */
package app;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ToolbarContainerBindingImpl extends ToolbarContainerBinding {
    /**
     * Filled once in the static block; mapBindings uses it to place each view with a listed id at
     * its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order: 4 is the container, 0 the root layout,
        // 2 the title view, 3 the toolbar and 1 the toolbar container.
        super(bindingComponent, view, (FrameLayout) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[2], (Toolbar) bindings[3], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as handled without being stored.
        return true;
    }
}
