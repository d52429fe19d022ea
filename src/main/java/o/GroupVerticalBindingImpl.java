/*
 * Data binding for a vertical group layout with one bound container and no observable fields. The
 * constructor maps the container, clears its tag, registers itself on the root, marks itself dirty
 * and asks for a rebind. The dirtyFlags field is read and written only while holding the lock on
 * this. invalidateAll sets it to 2 and executeBindings resets it to 0, so hasPendingBindings
 * reports true between those two calls.
 */
package o;

import support.VerticalGroupBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class GroupVerticalBindingImpl extends VerticalGroupBinding {
    /**
     * Starts with every bit set until the constructor replaces it with 2.
     */
    private long dirtyFlags = -1;

    public GroupVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and slot 0 is the LinearLayout handed to the superclass as
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GroupVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and the presenter is not stored; any other id returns
        // false to report that it was not handled.
        if (20 == variableId) {
            // The cast rejects a value of the wrong type.
            AEGroupVerticalPresenter presenter = (AEGroupVerticalPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
