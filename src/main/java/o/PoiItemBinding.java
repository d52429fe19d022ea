/*
 * Data binding for a POI list row. The static table assigns the six child views to binding slots 1
 * to 6, and the constructor hands them to ItemPoiBinding. Dirty flags record whether a rebind is
 * pending. No variables are bound, so executing bindings only clears the flags.
 */
package o;

import app.ItemPoiBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PoiItemBinding extends ItemPoiBinding {
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    /**
     * -1 has every bit set, meaning everything is dirty; 1 and 0 are the only other values
     * written.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.poiIcon, 1);
        sViewsWithIds.put(R.id.poiName, 2);
        sViewsWithIds.put(R.id.poiAddress, 3);
        sViewsWithIds.put(R.id.poiRight, 4);
        sViewsWithIds.put(R.id.poiOpenStatus, 5);
        sViewsWithIds.put(R.id.poiDistance, 6);
    }

    public PoiItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots. Slot 0 is the root LinearLayout, which has no entry in the table,
        // and slots 1 to 6 come from the view ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PoiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Tagging the root with R.id.dataBinding is how the data binding library finds this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
