/*
 * Data binding for a layout with a ConstraintLayout root holding two images and two text views.
 * The static table maps view ids to slots in the array that mapBindings fills, and the private
 * constructor casts those slots into the superclass fields. dirtyFlags is the only state and is
 * guarded by synchronized blocks: construction and invalidateAll set it to 1, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. setVariable stores nothing,
 * and onFieldChange reports no change.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DetailItemBindingImpl extends DetailItemBinding {
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // Slot 0 is reserved for the root layout, and the indices 1 to 4 must match the casts in
        // the private constructor.
        viewIndexes.put(R.id.imgStart, 1);
        viewIndexes.put(R.id.textTitle, 2);
        viewIndexes.put(R.id.textDetails, 3);
        viewIndexes.put(R.id.imgEnd, 4);
    }

    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 5 covers the root plus the four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass in the order imgEnd (4), imgStart (1), textDetails (3),
        // textTitle (2).
        super(bindingComponent, view, (ImageView) objArr[4], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tagging the view under R.id.dataBinding lets this binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty and then requesting a rebind schedules the first
            // executeBindings pass.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
