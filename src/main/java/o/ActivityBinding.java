/*
 * Binds an activation screen's views to an ActivityViewModel through the data-binding library. The
 * constructor sorts the inflated views into seven slots, registers this binding on the root view,
 * creates two click callbacks with source ids 1 and 2, and flags a full rebind. A later
 * executeBindings call attaches those callbacks to the two buttons. Clicks come back through
 * onCallbackClick, which reads the view model that is current at click time. mDirtyFlags is shared
 * between threads, so it is only read or written while holding the lock on this.
 */
package o;

import androidx.constraintlayout.widget.Barrier;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ActivityBinding extends ActivityActivationBinding implements ClickCallback.Listener {
    /**
     * Maps view ids to slots of the seven-entry array that mapBindings fills; the constructor
     * reads slots 3 to 6 from these entries and slots 0 to 2 from the views mapBindings finds
     * otherwise.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Bit 0: view model changed, bit 1: full rebind pending.
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(com.microblink.library.R.id.title, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots match the highest index (6) that the private constructor casts; null means
        // the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Barrier) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[5], (Button) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4]);
        // Once the views sit in their slots, their tags are cleared.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        // Lets a lookup that starts from the root view find this binding object.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that onCallbackClick switches on.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Setting only the full-rebind bit makes the first executeBindings attach the click
            // listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending view-model change (value 1) alone also reports
            // true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Only variable id 20 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (20 != localFieldId) {
            return false;
        }
        setViewModel((ActivityViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ActivityViewModel variable) {
        this.mViewModel = variable;
        synchronized (this) {
            // Only bit 0 is set, which executeBindings does not act on; the listeners still reach
            // the new model because they read mViewModel on each click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so bits set by another thread
            // after this point trigger a further pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityViewModel viewModel = this.mViewModel;
        // Example: after construction the flags are 2, so the listeners are attached; after only
        // setViewModel they are 1, and nothing is rebound.
        if ((dirtyFlags & 2) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback1);
            this.secondaryButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored, and a click with no view model set does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryClick();
                    return;
                }
                return;
            }
            return;
        }
        ActivityViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            viewModel2.onPrimaryClick();
        }
    }
}
