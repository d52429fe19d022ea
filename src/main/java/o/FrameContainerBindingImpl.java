/*
 * Data-binding implementation for a layout whose root is a single FrameLayout with no variables or
 * observed fields. The constructor maps the root view into a one-slot bindings array, hands slot 0
 * to the superclass as the container, tags the root with this binding and schedules a rebind. The
 * dirtyFlags field is the only state: invalidateAll and the constructor set it to 1,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package o;

import app.FrameContainerBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class FrameContainerBindingImpl extends FrameContainerBinding {
    /**
     * Starts with all bits set so the binding counts as pending until the first executeBindings,
     * and is guarded by this object's monitor.
     */
    private long dirtyFlags = -1;

    public FrameContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot, and the root FrameLayout lands at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        // Tagging the root under the dataBinding id lets the binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
