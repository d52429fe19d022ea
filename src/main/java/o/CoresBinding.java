/*
 * Concrete binding for a layout made of a LinearLayout and a button with id btnOption, which are
 * passed to OptionBinding as its two views. It keeps a single dirty flag: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it without touching any view,
 * and hasPendingBindings reports it. It stores no variables and observes no fields.
 */
package o;

import android.widget.LinearLayout;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class CoresBinding extends OptionBinding  {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the button's id to slot 1 of the bindings array; slot 0 is the one cast to
        // LinearLayout below.
        sViewsWithIds.put(R.id.btnOption, 1);
    }

    /**
     * Starts as all ones, so the binding counts as dirty even before the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CoresBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots, matching the two indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (LinearLayout) bindings[0]);
        // Clears the tag on rootLayout; the root view is then tagged with this binding under
        // R.id.dataBinding so the binding can be found from the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, discards the value and reports success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
