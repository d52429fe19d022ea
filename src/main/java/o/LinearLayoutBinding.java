/*
 * Data binding for a horizontal group layout. Its only variable slot, id 20, accepts an
 * AEGroupHorizontalPresenter but binds nothing from it. A dirty-flag word, guarded by this
 * object's lock, marks pending work: construction and invalidateAll set it and request a rebind,
 * and executeBindings clears it without updating any view.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class LinearLayoutBinding extends support.HorizontalGroupBinding {
    /**
     * Starts with all bits set, so the binding counts as dirty until the constructor stores 2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any other id returns false to report the variable is not handled here; for id 20 the
        // value is only cast, so a wrong type throws ClassCastException.
        if (20 != variableId) {
            handled = false;
        } else {
            AEGroupHorizontalPresenter presenter = (AEGroupHorizontalPresenter) variable;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for one binding slot, and entry 0 is passed on as the root
        // LinearLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0]);
        container.setTag(null);
        // Tags the root view with this binding, so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
