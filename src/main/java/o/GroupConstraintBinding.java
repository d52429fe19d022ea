/*
 * Data binding for a ConstraintLayout root that binds no expressions: it only tracks whether a
 * rebind is pending and accepts one presenter variable.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.ae.core.elements.groups.AEGroupConstraintPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class GroupConstraintBinding extends support.ConstraintGroupBinding  {
    private long dirtyFlags;

    public GroupConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the one bound view, the root layout, which the private constructor
        // passes up as the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GroupConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        container.setTag(null);
        // Tagging the root with this binding lets data binding look the binding up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 marks all bindings dirty; executeBindings resets it to 0, which is what
            // hasPendingBindings checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            // The presenter is not bound to any expression; the cast only checks its type.
            AEGroupConstraintPresenter presenter = (AEGroupConstraintPresenter) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
