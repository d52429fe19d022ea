/*
 * Binds a layout whose only mapped view is a FrameLayout and which has no variables or
 * expressions. The constructor and invalidateAll set dirty bit 0x1 and request a rebind, and
 * executeBindings then only clears the bits. The flags are read and written under the instance
 * lock, so hasPendingBindings reports the state last set by invalidateAll or executeBindings.
 */
package o;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class BitmapBinding extends BitmapBindingBase {
    private long dirtyFlags = -1;

    public BitmapBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, and slot 0 becomes the FrameLayout passed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BitmapBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        rootView.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Every variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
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
