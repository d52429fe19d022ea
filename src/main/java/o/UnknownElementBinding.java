/*
 * Data binding for a layout whose only mapped view is a Space. The dirtyFlags field is read and
 * written only under the object's lock. The constructor and invalidateAll mark it dirty and
 * request a rebind, and executeBindings clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Space;

import hr.telleza.android.ae.core.elements.AEUnknownPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class UnknownElementBinding extends app.LayoutUnknownBinding {
    /**
     * A zero value means no rebind is pending; any nonzero value, including this initial one,
     * reports pending bindings.
     */
    private long dirtyFlags = -1;
    private final Space spacer;

    public UnknownElementBinding(DataBindingComponent bindingComponent, View view) {
        // Asking mapBindings for one binding yields an array whose index 0 holds the Space.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private UnknownElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        spacer = (Space) bindings[0];
        spacer.setTag(null);
        // Tags the root view so that lookups from the view can find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        // Only variable id 20 is accepted. A value that is neither null nor an AEUnknownPresenter
        // throws ClassCastException.
        if (20 != variableId) {
            bound = false;
        } else {
            AEUnknownPresenter presenter = (AEUnknownPresenter) value;
        }
        return bound;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field changes ever trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
