/*
 * Data binding for a layout whose only bound view is a frame and which holds no variables. A
 * single dirty bit is its whole state. The constructor and invalidateAll set the bit,
 * executeBindings clears it, and every access is synchronized on the binding.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DirtyFlagBinding extends FrameBinding
    {

    /**
     * Starts at -1, so every bit reads as dirty until the constructor narrows it to the single 0x1
     * flag.
     */
    private long dirtyFlags = -1;

    public DirtyFlagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DirtyFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]
            );
        this.frame.setTag(null);
        // Stores this binding in the root view's dataBinding tag so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
        public final boolean setVariable(int localFieldId, Object variable) {
                // Any variable id is accepted and nothing is stored.
                return true;
        }

    @Override
        public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
