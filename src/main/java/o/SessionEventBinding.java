/*
 * Binds a session event row to a SessionEventModel. mapBindings locates the root and four text
 * views, the base class keeps them, and a tap on the header goes through ClickCallback to
 * onCallbackClick, which forwards it to the current model. mDirtyFlags records pending work:
 * setModel and invalidateAll set bits and request a rebind, and executeBindings reads and clears
 * them under the lock.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class SessionEventBinding extends ThreadFrameBinding implements ClickCallback.Listener {

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener callback;

    // bit 0: model changed, bit 1: listeners still to be attached
    private long mDirtyFlags = -1L;

    private final LinearLayout container;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerText, 2);
        sViewsWithIds.put(R.id.textInfoBold, 3);
        sViewsWithIds.put(R.id.textInfo, 4);
    }

    public SessionEventBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SessionEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the header and slot 0 the root container; neither is listed in
        // sViewsWithIds, and the tags of both are cleared below.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        header.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback = new ClickCallback(this, 1);
        synchronized (this) {
            // Only bit 1 is set, so the first executeBindings attaches the click listener even
            // before any model is given.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        // 20 is the id this binding uses for its model variable; it declines any other id by
        // returning false.
        if (20 == variableId) {
            setModel((SessionEventModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public final void setModel(SessionEventModel eventModel) {
        this.model = eventModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SessionEventModel eventModel = this.model;
        // Trace: the constructor sets 2, setModel makes it 3, and executeBindings sees bit 1,
        // attaches the listener and leaves 0. A later setModel sets only bit 1's neighbour, bit 0,
        // so the listener is not attached again.
        if ((l & 2L) != 0L) {
            header.setOnClickListener(callback);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // The model is read at click time, so a click reaches the latest one; with no model set,
        // the click does nothing.
        SessionEventModel eventModel = this.model;
        if (eventModel != null) {
            eventModel.onClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
