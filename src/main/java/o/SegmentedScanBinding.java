/*
 * Data binding for a layout that has a root linear layout, a touch-intercepting scroll container,
 * an inner container and a segmented scan view. The public constructor maps the view tree into a
 * four-slot array using sViewsWithIds and hands the typed slots to the base class. mDirtyFlags
 * records whether a rebind is pending: construction and invalidateAll set it to 2, and
 * executeBindings clears it without binding any values.
 */
package o;

import support.SegmentedScanView;
import app.TouchInterceptingLayout;
import common.AEGroupSegmentedScanBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter;

public final class SegmentedScanBinding extends AEGroupSegmentedScanBinding {
    /**
     * Maps view ids to slots in the bindings array; the root takes slot 0 and has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending; every read and write is synchronized on this.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.container, 2);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.segmentedScan, 3);
    }

    public SegmentedScanBinding(DataBindingComponent component, View view) {
        // Four slots hold the root plus the three views listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private SegmentedScanBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The slot order follows the static map: 2 is the container, 1 the scroll view and 3 the
        // segmented scan view.
        super(component, view, (LinearLayout) objArr[2], (TouchInterceptingLayout) objArr[1], (SegmentedScanView) objArr[3]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // The flags are set before requestRebind so that the scheduled pass finds pending work.
        synchronized (this) {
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
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true only for id 20; any other object passed with that id fails the cast with
        // ClassCastException.
        boolean handled;
        // variable 20 is the segmented scan presenter
        if (20 == i) {
            AEGroupSegmentedScanPresenter presenter = (AEGroupSegmentedScanPresenter) obj;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound here, so every field change reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }
}
