/*
 * Binds a layout with a LinearLayout root and six mapped views, and hands them to
 * MRTDDetectorResult1 in its order. mDirtyFlags holds the pending work: the constructor and
 * invalidateAll set it to 1, hasPendingBindings reports it as nonzero, and executeBindings clears
 * it without writing to any view. setVariable accepts every id.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class MRTDDetectorTemplate extends MRTDDetectorResult1 {
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1;

    public MRTDDetectorTemplate(DataBindingComponent viewDataBindingComponent, View view) {
        // Seven slots: the root at 0 plus the six views numbered 1 to 6 in VIEW_IDS.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private MRTDDetectorTemplate(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        // The slots go out of number order: bottomItemContent (5) is the FrameLayout,
        // lblOutsideBottom (4) is first, lblOutsideTop1 (1) is second, lblOutsideTop2 (2) is
        // third, pager (3) is the parser and pagerIndicator (6) is symbolNativeGet.
        super(viewDataBindingComponent, view, (FrameLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (RawParser) bindings[3], (variabilniSymbolNativeGet) bindings[6]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Returns true for any id and any value, and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These slot numbers must match the indexes cast in the private constructor.
        sparseIntArray.put(R.id.lblOutsideTop1, 1);
        VIEW_IDS.put(R.id.lblOutsideTop2, 2);
        VIEW_IDS.put(R.id.pager, 3);
        VIEW_IDS.put(R.id.lblOutsideBottom, 4);
        VIEW_IDS.put(R.id.bottomItemContent, 5);
        VIEW_IDS.put(R.id.pagerIndicator, 6);
    }
}
