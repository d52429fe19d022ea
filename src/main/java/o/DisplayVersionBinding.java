/*
 * Data binding for a layout of seven views that wires one click handler and forwards clicks to the
 * bound item. Five views are found by id through idToIndex, and the rest through binding tags. The
 * listener is attached only on a full rebind (bit 2). Setting the item only records it (bit 1),
 * because each click reads the current item at that moment.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DisplayVersionBinding extends FragmentAcSmsBinding implements ClickCallback.Listener {
    /**
     * Maps view ids to binding slots 2 to 6. Slots 0 and 1 are reached through binding tags
     * instead.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        idToIndex.put(R.id.rootView, 2);
        idToIndex.put(com.microblink.library.R.id.title, 3);
        idToIndex.put(R.id.smsSentText, 4);
        idToIndex.put(R.id.cpCodeText, 5);
        idToIndex.put(R.id.inputSetupCode, 6);
    }

    public DisplayVersionBinding(DataBindingComponent raw, View root) {
        this(raw, root, mapBindings(raw, root, 7, null, idToIndex));
    }

    private DisplayVersionBinding(DataBindingComponent raw, View root, Object[] bindings) {
        // The superclass receives the views by slot index, in the order its constructor expects,
        // not in slot order.
        super(raw, root, (TextView) bindings[5], (CzechiaVariabilniSymbolParserResult1) bindings[6], (TextView) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.embedded.setTag(null);
        this.frames.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back as sourceId in onCallbackClick. This layout has only one
        // callback, so that method never checks it.
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Start with the full-rebind bit so the first executeBindings attaches the click
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false so the caller can offer it
        // elsewhere.
        if (20 != i) {
            return false;
        }
        RemoteActionCompatParcelizer((r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q) obj);
        return true;
    }

    @Override
    public final void RemoteActionCompatParcelizer(r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property 20 are notified before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q item = this.item;
        // The listener is set only on the initial bind or after invalidateAll. An item change
        // alone (flags 1) changes no view, because the click path reads this.item when the click
        // happens.
        if ((flags & 2) != 0) {
            this.embedded.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // The field is copied to a local once, so the null check and the call use the same item. A
        // click before any item is set does nothing.
        r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q item = this.item;
        if (item != null) {
            item.MediaBrowserCompatItemReceiver();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
