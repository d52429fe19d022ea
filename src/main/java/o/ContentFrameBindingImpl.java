/*
 * Concrete binding for a layout with one mapped view and no variables. The root is tagged with the
 * binding, and a single dirty flag records pending work. executeBindings only clears the flag, so
 * no view is updated.
 */
package o;

import app.FrameContainerBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ContentFrameBindingImpl extends FrameContainerBinding {
    private long mDirtyFlags = -1;

    public ContentFrameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one view slot, and slot 0 is the root FrameLayout passed to the
        // superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ContentFrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[0]);
        this.container.setTag(null);
        // The root's own tag is cleared, then the view is tagged with this binding under
        // R.id.dataBinding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 marks everything pending, and requestRebind schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means bindings are pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is not stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
