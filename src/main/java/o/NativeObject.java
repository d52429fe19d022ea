/*
 * Data-binding class for a layout whose single bound view is a FrameLayout. It binds no variables
 * and tracks one dirty flag: the constructor and invalidateAll set it to 1 and request a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class NativeObject extends ResultTemplate {
    private long MediaBrowserCompatSearchResultReceiver = -1;

    public NativeObject(DataBindingComponent writeraw, View view) {
        // mapBindings is asked for one binding slot, and slot 0 must hold the FrameLayout that the
        // private constructor casts and hands to the superclass.
        this(writeraw, view, mapBindings(writeraw, view, 1, null, null));
    }

    private NativeObject(DataBindingComponent writeraw, View view, Object[] os) {
        super(writeraw, view, (FrameLayout) os[0]);
        IconCompatParcelizer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Every read and write of the flag locks on this, so a rebind requested on one thread is
        // seen by hasPendingBindings on another.
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 1L;
        }
        requestRebind();
    }

    @Override // o.ResultTemplate
    public final void invalidateAll() {
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 1L;
        }
        requestRebind();
    }

    @Override // o.ResultTemplate
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.MediaBrowserCompatSearchResultReceiver != 0;
        }
    }

    @Override // o.ResultTemplate
    public final void executeBindings() {
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 0L;
        }
    }

    /**
     * Accepts any variable id and ignores the value, so callers always get true even though
     * nothing is stored.
     */
    @Override // o.ResultTemplate
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // o.ResultTemplate
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
