/*
 * Concrete binding for UserMetadataSerializeableKeysMap, driving a layout with just a FrameLayout
 * root. Construction maps one view, clears the container's tag, registers this binding on the root
 * view and schedules a rebind. A single long, dirtyFlags, guarded by the object's monitor, tracks
 * whether a rebind is outstanding, and executeBindings only resets it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class UserMetadataSerializeableKeysMapImpl extends UserMetadataSerializeableKeysMap {
    /**
     * A value of -1 marks every bit dirty until the constructor narrows it to 1.
     */
    private long dirtyFlags = -1;

    public UserMetadataSerializeableKeysMapImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private UserMetadataSerializeableKeysMapImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        // The tag is cleared so the layout tag no longer sits on the container once it is bound.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Must follow the flag update, or the scheduled pass would see no pending work.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
