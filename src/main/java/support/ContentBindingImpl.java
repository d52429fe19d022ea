/*
 * Data-binding class for a layout whose root is a single FrameLayout, with no variables or
 * observed fields. Its only state is a dirty flag that marks a pending rebind. Construction and
 * invalidateAll set the flag and request a rebind, and executeBindings clears it.
 */
package support;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ContentBindingImpl extends ContentBinding {
    /**
     * 1 means a rebind is pending and 0 means the bindings are current; every read and write holds
     * this object's monitor.
     */
    private long dirtyFlags;

    public ContentBindingImpl(DataBindingComponent component, View view) {
        // mapBindings with a count of 1 collects one view, the root, into the array that the
        // private constructor reads.
        this(component, view, mapBindings(component, view, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ContentBindingImpl(DataBindingComponent component, View view, Object[] viewRoot) {
        super(component, view, (FrameLayout)viewRoot[0]);
        this.dirtyFlags = -1;
        contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
