/*
 * Data-binding implementation for a working-hours list item whose root LinearLayout holds two
 * child LinearLayouts, found by id and passed to the base class. It binds no variables, so a
 * rebind only clears the dirty bit that the constructor and invalidateAll set.
 */
package support;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ItemLbsDetailsWorkingHoursBindingImpl extends ItemLbsDetailsWorkingHoursBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills: slot 0 is the root, so days and
     * time take slots 1 and 2, which is why three slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.days, 1);
        sViewsWithIds.put(com.microblink.library.R.id.time, 2);
    }

    public ItemLbsDetailsWorkingHoursBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemLbsDetailsWorkingHoursBindingImpl(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root, (LinearLayout) objArr[1], (LinearLayout) objArr[2]);
        this.mRoot = (LinearLayout) objArr[0];
        this.mRoot.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit value 1 marks a pending rebind; requestRebind schedules executeBindings, which
            // resets it to 0.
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
