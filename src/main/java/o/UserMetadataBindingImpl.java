package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding for a single root FrameLayout that declares no variables.
 */
public final class UserMetadataBindingImpl extends UserMetadata {
    private long mDirtyFlags;

    public UserMetadataBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    /**
     * objArr comes from mapBindings with one view slot, so objArr[0] is the root FrameLayout.
     */
    private UserMetadataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[0]);
        this.mDirtyFlags = -1;
        frameLayout.setTag(null);
        // Tags the root with this binding so a lookup under R.id.dataBinding returns it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Bindings run right away at construction rather than waiting for a later frame.
        executeBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean setVariableInternal(int i, Object obj, int i2) {
        switch (i) {
            default:
                return false;
        }
    }
}
