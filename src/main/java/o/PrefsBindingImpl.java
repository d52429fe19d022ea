/*
 * A concrete binding whose single mapped view, at index 0, is the root LinearLayout. setVariable
 * accepts id 24, and executeBindings only resets the dirty flags without touching any view.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PrefsBindingImpl extends PrefsBinding {
    private long mDirtyFlags;

    public PrefsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Passing null for both the includes and the id map means mapBindings finds only the root
        // through its layout tag.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private PrefsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.mRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a full rebind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returning true tells the caller that id 24 was handled, while every other id returns
        // false.
        if (24 == i) {
            // A non-null object that is not a PrefsHolder throws ClassCastException here; null
            // passes the cast.
            PrefsHolder prefsHolder = (PrefsHolder) obj;
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same lock that the setters use.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
