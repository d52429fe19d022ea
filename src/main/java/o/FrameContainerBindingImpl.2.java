/*
 * Data binding whose only mapped view is a FrameLayout container, with no variables or observed
 * fields, so binding reduces to one dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class FrameContainerBindingImpl extends FrameContainerBinding {
    /**
     * Replaced by 1 in the constructor, which marks the binding dirty and requests the first
     * rebind.
     */
    private long mDirtyFlags = -1;

    public FrameContainerBindingImpl(DataBindingComponent component, View root) {
        // mapBindings with a count of 1 yields an array whose slot 0 is cast to the container.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private FrameContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view values are bound here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
