/*
 * Binding for a layout whose root FrameLayout is its only view and which has no bound expressions,
 * so executeBindings only clears the pending flag. setVariable accepts any variable id and ignores
 * the value.
 */
package o;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PresetBindingImpl extends PresetBinding {
    private long mDirtyFlags;

    public PresetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, index 0, holds the root FrameLayout that is handed to the base as
        // presetView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.presetView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag used. invalidateAll sets the same value, and
            // hasPendingBindings stays true until executeBindings sets the flags to zero.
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
