/*
 * Binds a layout whose root is a LinearLayout holding a SearchView. The constructor maps the view
 * tree into two slots and passes them to the base binding. It then tags the view with this binding
 * and marks it dirty to request a rebind. mDirtyFlags holds the pending work: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package o;

import androidx.appcompat.widget.SearchView;
import support.AETreePickerBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter;

public final class AETreePickerBindingImpl extends AETreePickerBinding {
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;

    public AETreePickerBindingImpl(DataBindingComponent viewDataBindingComponent, View view) {
        // Two slots: slot 0 is the root and slot 1 is the view that VIEW_IDS maps to it.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private AETreePickerBindingImpl(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        super(viewDataBindingComponent, view, (LinearLayout) bindings[0], (SearchView) bindings[1]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is accepted. The value is cast to the presenter type, so any other
        // non-null type throws ClassCastException, but the presenter is not stored.
        if (20 != variableId) {
            return false;
        }
        AETreePickerPresenter presenter = (AETreePickerPresenter) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.searchView, 1);
    }
}
