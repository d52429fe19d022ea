/*
 * Data binding for a layout whose only bound view is its root FrameLayout. It has no variables, so
 * a rebind only clears the dirty flag.
 */
package o;

import app.FrameContainerBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DeepOCREngineOptions extends FrameContainerBinding {
    private long dirtyFlags = -1L;
    private final FrameLayout frame;

    public DeepOCREngineOptions(DataBindingComponent component, View view) {
        // One binding slot and no id map, so only the root view is collected.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DeepOCREngineOptions(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag, and it marks a full rebind.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public final void executeBindings() {
        // No view needs updating, so a rebind only resets the flag that hasPendingBindings
        // reports.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and no value is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
