/*
 * Binds a layout whose root view is a single RecyclerView, held in the inherited recyclerView
 * field. The binding has no variables or observed fields, so its only state is a dirty flag: the
 * constructor and invalidateAll set it, and executeBindings clears it.
 */
package o;

import support.GridListBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class GridListBindingImpl extends GridListBinding {
    private long mDirtyFlags = -1;

    public GridListBindingImpl(DataBindingComponent raw, View view) {
        // With a count of 1 and no id map, slot 0 of the array that mapBindings fills holds the
        // root view, which the private constructor casts to RecyclerView.
        this(raw, view, mapBindings(raw, view, 1, null, null));
    }

    private GridListBindingImpl(DataBindingComponent raw, View view, Object[] bindings) {
        super(raw, view, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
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
