/*
 * Data binding that shows one item's write string in a TextView inside a LinearLayout root. The
 * item is set with setVariable or read, which marks bit 1 dirty and schedules a rebind.
 * invalidateAll marks bit 2. executeBindings takes and clears the dirty bits under the lock, then
 * pushes the text when either bit is set.
 */
package o;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DiskSpaceBinding extends AutoValue_CrashlyticsReport_Session_Device {
    private final LinearLayout root;
    private final TextView content;
    private long dirtyFlags;

    public DiskSpaceBinding(DataBindingComponent raw, View view) {
        // Two binding slots are found through the views' binding tags, with no included layouts
        // and no id map: slot 0 is the root and slot 1 is the text view.
        this(raw, view, mapBindings(raw, view, 2, null, null));
    }

    private DiskSpaceBinding(DataBindingComponent raw, View view, Object[] bindings) {
        super(raw, view);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        // Clearing the tags stops these views from later being taken for unbound tagged views.
        this.root.setTag(null);
        this.content = (TextView) bindings[1];
        this.content.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view again.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 means rebind everything, so the first executeBindings sets the text even if no
            // item was ever supplied.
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
        // Only variable id 12 belongs to this layout; returning false tells the caller the
        // variable was not consumed.
        if (12 != i) {
            return false;
        }
        read((AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder.read.RemoteActionCompatParcelizer) obj);
        return true;
    }

    @Override
    public final void read(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder.read.RemoteActionCompatParcelizer item) {
        this.IconCompatParcelizer = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property 12 are told first, and then a rebind is scheduled, which runs
        // executeBindings later.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and reset in one locked step, so an item set while the binding
            // runs raises a new bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder.read.RemoteActionCompatParcelizer item = this.IconCompatParcelizer;
        // Mask 3 covers both bits. For example, invalidateAll with no item gives flags 2, so text
        // is null and setText clears the view.
        if ((flags & 3) == 0 || item == null) {
            text = null;
        } else {
            text = item.write;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.content, text);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
