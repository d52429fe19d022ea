/*
 * Binds a PIN dialog layout to an UpdateListener handler. The constructor maps eight views, hands
 * them to the superclass and queues a first rebind, in which executeBindings attaches two click
 * callbacks; clicks then come back through onCallbackClick. mDirtyFlags is guarded by
 * synchronized(this) and uses bit 2 for a full rebind and bit 1 for a handler change.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import com.microblink.library.R;

public final class DialogPinBindingImpl extends DialogPinBinding implements ClickCallback.Listener {
    /**
     * Maps layout ids to slots 3 to 7 of the views array that mapBindings fills; the private
     * constructor casts each slot to its view type.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DialogPinBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, VIEW_INDEXES));
    }

    private DialogPinBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView)views[1], (CzechiaVariabilniSymbolParserResult1)views[7], (TextView)views[2], (ConstraintLayout)views[0], (Space)views[6], (Space)views[4], (TextView)views[5], (TextView)views[3]);
        this.mDirtyFlags = -1L;
        this.IconCompatParcelizer.setTag(null);
        this.MediaDescriptionCompat.setTag(null);
        this.MediaBrowserCompatSearchResultReceiver.setTag(null);
        // Tagging the root with this binding lets the data-binding library return this same
        // binding for the view later.
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // Callback id 2 runs onNextClicked and id 1 runs onCancelClicked, as dispatched
        // below. mCallback2 (id 1) goes on
        // IconCompatParcelizer.
        this.mCallback1 = new ClickCallback(this, 2);
        this.mCallback2 = new ClickCallback(this, 1);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z;
        // Only id 20 is handled. A value that is not an UpdateListener throws ClassCastException,
        // and any other id returns false.
        if (20 == variableId) {
            this.write((UpdateListener)value);
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized(this) {
            l = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means bits set by a concurrent write
            // land in the next pass rather than being lost.
            this.mDirtyFlags = 0L;
        }
        UpdateListener handler = this.MediaMetadataCompat;
        // Only bit 2 attaches listeners. A handler change alone needs nothing here because
        // onCallbackClick reads the handler field on every click.
        if ((l & 2L) != 0L) {
            this.IconCompatParcelizer.setOnClickListener(this.mCallback2);
            this.MediaDescriptionCompat.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dispatches clicks by callback id to the bound handler.
    @Override
    public final void onCallbackClick(int callbackId, View view) {
        // A click before a handler is set, or one with an id other than 1 or 2, does nothing.
        if(callbackId != 1) {
            if(callbackId == 2) {
                UpdateListener handler = this.MediaMetadataCompat;
                if(handler != null) {
                    handler.onNextClicked();
                }
            }
        }
        else {
            UpdateListener handler = this.MediaMetadataCompat;
            if(handler != null) {
                handler.onCancelClicked();
            }
        }
    }

    @Override
    public final void write(UpdateListener handler) {
        this.MediaMetadataCompat = handler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 20 matches the id that setVariable accepts.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    static {
        // Each index must agree with the cast in the private constructor; for example, inputPin at
        // slot 7 becomes a CzechiaVariabilniSymbolParserResult1.
        DialogPinBindingImpl.VIEW_INDEXES.put(R.id.title, 3);
        DialogPinBindingImpl.VIEW_INDEXES.put(hr.telleza.android.jimba.mUCI.sk.R.id.spacerTop, 4);
        DialogPinBindingImpl.VIEW_INDEXES.put(hr.telleza.android.jimba.mUCI.sk.R.id.textAboveInputInfo, 5);
        DialogPinBindingImpl.VIEW_INDEXES.put(hr.telleza.android.jimba.mUCI.sk.R.id.spacerBottom, 6);
        DialogPinBindingImpl.VIEW_INDEXES.put(hr.telleza.android.jimba.mUCI.sk.R.id.inputPin, 7);
    }
}
