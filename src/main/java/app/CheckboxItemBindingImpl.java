/*
 * Binding for a checkbox item layout that has no variables or expressions. It maps a frame root
 * and a checkbox into a two-slot array. Its dirty flag only records whether a full rebind is
 * pending, and executeBindings just clears it.
 */
package app;

import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.library.R;

public final class CheckboxItemBindingImpl extends CheckboxItemBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public CheckboxItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The checkbox has an id but no expression, so it fills slot 1 and the root takes slot 0.
        sparseIntArray.put(R.id.checkbox, 1);
    }

    private CheckboxItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (CheckBox) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // Bit 1 is the only flag. It is set here and in invalidateAll, so hasPendingBindings
        // reports true until executeBindings runs.
        synchronized (this) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, including unknown ones, and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
