/*
 * Data-binding class for a layout whose root is a LinearLayout holding a title TextView, with no
 * bindable variables. A dirty-flag long tracks pending work. The constructor and invalidateAll set
 * it to 1 and request a rebind. executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero. executeBindings touches no view, so this class never writes the title
 * text itself. Every flag access is synchronized on this instance.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class BlinkOCREngineOptions1 extends OcrDocumentType {
    /**
     * Sparse map from view id to binding-array slot, passed to mapBindings so the title view lands
     * in slot 1.
     */
    private static final SparseIntArray MediaBrowserCompatSearchResultReceiver = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so any rebind check made before the constructor resets it still
     * sees pending work.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Maps R.id.title to slot 1 of the two-element binding array, which the constructor casts
        // to TextView.
        MediaBrowserCompatSearchResultReceiver.put(R.id.title, 1);
    }

    public BlinkOCREngineOptions1(DataBindingComponent writeraw, View view) {
        // Requests a two-slot array; the private constructor casts slot 0 to LinearLayout and slot
        // 1 to TextView.
        this(writeraw, view, mapBindings(writeraw, view, 2, null, MediaBrowserCompatSearchResultReceiver));
    }

    private BlinkOCREngineOptions1(DataBindingComponent writeraw, View view, Object[] objArr) {
        super(writeraw, view, (TextView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the view's tag under the dataBinding id, so the binding can be
        // looked up from its view.
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // Flag 1 is set before MediaBrowserCompatMediaItem runs, so
        // MediaBrowserCompatSearchResultReceiver reports true until executeBindings()
        // clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, for example -1 initially or 1 after
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted, although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
