/*
 * Generated-style data binding for a layout whose only mapped view is a Space. dirtyFlags tracks
 * pending work: the constructor and invalidateAll set it to 2 and request a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero. Every
 * access happens under the object's lock.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class LayoutBroadcastReceiverBindingImpl extends app.LayoutBroadcastReceiverBinding {

    private long dirtyFlags = -1;
    private final Space space;

    public LayoutBroadcastReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for one slot, and the constructor below reads that slot as the root
        // Space.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private LayoutBroadcastReceiverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.space = (Space) bindings[0];
        this.space.setTag(null);
        // The tag lets this binding be looked up from its root view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is accepted; other ids return false. A non-null value of the wrong
        // type throws ClassCastException at the cast below.
        if (20 != variableId) {
            return false;
        }
        // The presenter is not bound to any view; the cast only checks its type
        AEBroadcastReceiverPresenter presenter = (AEBroadcastReceiverPresenter) value;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
