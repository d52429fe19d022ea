/*
 * Concrete binding for a layout whose only mapped view is a FrameLayout, with no bound
 * expressions, so executeBindings just clears the dirty state. mDirtyFlags is read and written
 * under the instance lock: nonzero means a rebind is pending, and both construction and
 * invalidateAll set it to 2 and call requestRebind.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class FrameContainerBindingImpl extends FrameContainerBinding {
    private long mDirtyFlags;

    public FrameContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a one-slot array with the view from the layout; no include or id
        // tables are passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable id 11 is accepted; the argument is cast, so a value of another type throws
        // ClassCastException, and nothing is stored.
        boolean handled = 11 != variableId ? false : true;
        if (handled) {
            FrameContainerModel model = (FrameContainerModel) variable;
        }
        return handled;
    }
}
