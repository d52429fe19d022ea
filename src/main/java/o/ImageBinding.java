/*
 * Binds a layout whose root is a ConstraintLayout, exposed as container, and which has one
 * variable slot. The constructor and invalidateAll set dirty bit 0x2 and request a rebind.
 * executeBindings clears the bits without touching any view, so hasPendingBindings turns false
 * only after a rebind has run.
 */
package o;

import support.ActionBarBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter;

public final class ImageBinding extends ActionBarBinding {
    private long dirtyFlags = -1;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot, and slot 0 must be a ConstraintLayout or the cast below throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // The container's tag is cleared, and the root is tagged with this binding so that it can
        // be found from the view.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted and every other id returns false. Its value is cast to
        // AEActionBarPresenter, so a value of any other type throws ClassCastException.
        if (20 == variableId) {
            AEActionBarPresenter presenter = (AEActionBarPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
