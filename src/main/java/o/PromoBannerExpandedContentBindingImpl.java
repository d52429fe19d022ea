/*
 * Data binding for a layout whose root is a LinearLayout content container, with no bound
 * expressions. Construction and invalidateAll set the dirty flags and request a rebind.
 * executeBindings clears the flags without updating any view.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PromoBannerExpandedContentBindingImpl extends PromoBannerExpandedContentBinding {

    /**
     * Starts at -1, so every bit reads as dirty until the constructor sets it to 2.
     */
    private long dirtyFlags = -1L;

    public PromoBannerExpandedContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view from the root, and index 0 is the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PromoBannerExpandedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.contentContainer.setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 2 set at construction, reports pending work until
            // executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 24. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (24 == variableId) {
            PromoBannerContentPresenter presenter = (PromoBannerContentPresenter) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
