/*
 * Binds a layout with a LinearLayout root that holds a ViewPager and a TabLayout, which are passed
 * to the superclass as its view fields. There are no variables, so setVariable accepts any id and
 * field changes never trigger a rebind. executeBindings only clears the dirty flag, which the
 * constructor and invalidateAll set, and hasPendingBindings reports that flag under the same
 * instance lock.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import support.HelperBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class HelperBindingImpl extends HelperBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    static {
        // Maps each child view id to its slot in the array that mapBindings fills: pager to 1 and
        // pagerIndicator to 2. Slot 0 stays free for the root, which is why the count passed to
        // mapBindings is 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.pagerIndicator, 2);
    }

    public HelperBindingImpl(DataBindingComponent raw, View view) {
        this(raw, view, mapBindings(raw, view, 3, null, sViewsWithIds));
    }

    private HelperBindingImpl(DataBindingComponent raw, View view, Object[] bindings) {
        super(raw, view, (ViewPager) bindings[1], (TabLayout) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        linearLayout.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, so the binding can be found
        // from the view later.
        view.setTag(R.id.dataBinding, this);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
