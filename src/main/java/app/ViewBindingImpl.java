/*
 * Binds a layout whose only mapped view is a root FrameLayout and that has no variables, so each
 * binding pass only clears a dirty flag.
 */
package app;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ViewBindingImpl extends ViewBindingBase {
    private long dirtyFlags = -1L;
    private final FrameLayout contentView;

    public ViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, because only the root at slot 0 is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        contentView = (FrameLayout) bindings[0];
        contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first bind as pending until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and ignores the value, so setting any variable
        // changes nothing and requests no rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
