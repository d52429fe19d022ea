/*
 * Binding for an async group layout: a frame-layout root holding a container and a loader. Both
 * are found by id into a three-slot array and passed to the superclass. It accepts variable id 20
 * but binds nothing from it, so executeBindings only clears the dirty flags. hasPendingBindings is
 * therefore true only until the first pass.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class GroupAsyncBindingImpl extends common.GroupAsyncBinding {
    private static final SparseIntArray ids = new SparseIntArray();
    private final FrameLayout root;
    private long dirtyFlags = -1;

    static {
        // The container maps to slot 1 and the loader to slot 2. Slot 0 is the root.
        ids.put(R.id.container, 1);
        ids.put(R.id.loader, 2);
    }

    public GroupAsyncBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, ids));
    }

    private GroupAsyncBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[1], (FrameLayout) bindings[2]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A value of 2 marks a pending full bind, and requestRebind schedules executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false. For id 20, null passes the cast, but a non-null object of
        // another type throws ClassCastException.
        if (20 != i) {
            return false;
        }
        // The presenter is only type-checked, not stored.
        AEGroupAsyncPresenter presenter = (AEGroupAsyncPresenter) obj;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to write to the views, a pass only resets the flags, so
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
}
