/*
 * Binds a status layout whose FrameLayout root holds a text view, with no bound variable. The
 * views are mapped once in the constructor, and each rebind only clears the pending flag.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class StatusLayoutBindingImpl extends StatusLayoutBinding {
    /**
     * Maps the textStatus view to slot 1 of the two-slot array that mapBindings fills; slot 0
     * holds the root.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        idToIndex.put(R.id.textStatus, 1);
    }

    public StatusLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, idToIndex));
    }

    private StatusLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        // The root is kept in a private field rather than passed to the base class.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets one pending bit, so hasPendingBindings reports true until the first
            // executeBindings.
            dirtyFlags = 1;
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // No views are written; this pass only resets the flags, so textStatus keeps whatever text
        // it already has.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
