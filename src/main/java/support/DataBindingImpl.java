/*
 * Binds a layout whose single mapped view is a FrameLayout root and which declares no variables,
 * so binding only tracks one dirty bit. Construction and invalidateAll set that bit and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package support;

import o.FrameLayoutBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DataBindingImpl extends FrameLayoutBinding {
    private long mDirtyFlags;

    public DataBindingImpl(DataBindingComponent component, View view) {
        // mapBindings is asked for one view slot, and slot 0 becomes the FrameLayout passed to the
        // superclass.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DataBindingImpl(DataBindingComponent component, View view, Object[] arr) {
        super(component, view, (FrameLayout) arr[0]);
        this.mDirtyFlags = -1L;
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The bit is set under the lock, so hasPendingBindings reports pending work before the
            // first rebind runs.
            this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
