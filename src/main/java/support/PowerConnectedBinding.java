/*
 * Data binding for a layout whose root is a Space, with one variable id, 24, that accepts a
 * PowerConnectedModel. The value is cast but not stored and no view is updated, so executeBindings
 * only clears the flags that the constructor and invalidateAll set to 2.
 */
package support;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PowerConnectedBinding extends PowerConnectedBindingBase {
    private long mDirtyFlags = -1L;
    private final Space mRoot;

    public PowerConnectedBinding(DataBindingComponent component, View root) {
        // No id map and a single slot are requested, since only the root view at index 0 is bound.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private PowerConnectedBinding(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root);
        this.mRoot = (Space) objArr[0];
        this.mRoot.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, meaning this binding has no such variable; for id 24, an
        // object that is not a PowerConnectedModel fails with ClassCastException.
        if (24 == i) {
            PowerConnectedModel value = (PowerConnectedModel) obj;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
