/*
 * Concrete label binding with no variables or expressions. A rebind only clears the dirty flag set
 * by invalidateAll, and hasPendingBindings reports whether that flag is nonzero.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class LabelBindingImpl extends LabelBinding {

    /**
     * Begins at -1 so bindings are pending from construction. invalidateAll then sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, and index 0 becomes the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.label.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
