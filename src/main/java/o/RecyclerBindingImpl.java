package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class RecyclerBindingImpl extends BaseRecyclerBinding {
    /**
     * Binds R.id.recycler to slot 1; slot 0 holds the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public RecyclerBindingImpl(DataBindingComponent component, View root) {
        // Ew_ fills two slots, which covers the highest index, 1, in sViewsWithIds.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler, 1);
    }

    private RecyclerBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is read and written only under this monitor, so all threads see one consistent
        // value.
        synchronized (this) {
            // The -1 above is replaced here, so the binding is marked dirty before
            // MediaBrowserCompatMediaItem runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Every variable id is accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
