/*
 * Binds a rounded group layout: the constructor collects two views from the root, hands them to
 * the superclass and queues a first rebind. Pending work is tracked in mDirtyFlags under a lock on
 * this. invalidateAll sets the flags, hasPendingBindings reports any set flag, and executeBindings
 * clears them without touching any view.
 */
package support;

import androidx.cardview.widget.CardView;
import common.RoundedBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupRoundedPresenter;

public final class GroupRoundedBindingImpl extends RoundedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the container view into binding slot 1, so mapBindings returns it as _bindings[1].
        sViewsWithIds.put(R.id.container, 1);
    }

    private long mDirtyFlags = -1L;

    public GroupRoundedBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Asks for two slots: slot 0 for the CardView and slot 1 for the container.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
    }

    private GroupRoundedBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // If the slots hold other view types, these casts throw ClassCastException.
        super(_bindingComponent, _root, (CardView) _bindings[0], (LinearLayout) _bindings[1]);
        content.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty here makes the first hasPendingBindings call return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 20:
                // the presenter is accepted but not bound to any view
                AEGroupRoundedPresenter presenter = (AEGroupRoundedPresenter) variable;
                return true;
        }
        // Any other variable id returns false, so the caller knows it was not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so any binding pass leaves the views unchanged.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object ref, int oldValue) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

}
