/*
 * Binds a layout whose one bound view is a frame container; with no variables or observed fields,
 * its work is a pending flag that invalidation sets and execution clears.
 */
package o;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DataBinder
        extends app.FrameContainerBinding {

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; running the bindings just clears the flag that
            // hasPendingBindings reads.
            pendingState = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingState != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingState = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    public DataBinder(DataBindingComponent component, View[] view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DataBinder(DataBindingComponent component, View[] view, Object[] bindings) {
        // The single mapped binding at index 0 must be the frame container, since mapBindings was
        // asked for one slot.
        super(component, view[0], (FrameLayout) bindings[0]);
        container.setTag(null);
        int length = view.length;
        for (int i = 0; i < length; i++) {
            // Tagging each root view with this binder lets that view be mapped back to it.
            view[i].setTag(R.id.dataBinding, this);
        }
        synchronized (this) {
            pendingState = 1;
        }
        requestRebind();
    }

    private long pendingState = -1L;
}
