/*
 * Data binding for a PIN change form: maps its nine view slots and wires the confirm button to the
 * view model. Flag 0x2 means a full rebind and 0x1 means a new view model. executeBindings takes
 * and clears the flags under the lock and attaches the click listener only on a full rebind.
 * Clicks go to the view model's onConfirmClicked through a ClickCallback with source id 1.
 */
package support;

import android.widget.Button;
import o.ClickCallback;
import androidx.constraintlayout.widget.Barrier;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PinFormBinding extends PinFormBindingBase
        implements ClickCallback.Listener {

    /**
     * Maps view ids to slot numbers in the bindings array that the private constructor casts from.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor replaces it with 0x2 so the first bind attaches
     * the click listener.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.textInfo, 4);
        sViewsWithIds.put(R.id.barrierHeader, 5);
        sViewsWithIds.put(R.id.inputCurrentPin, 6);
        sViewsWithIds.put(R.id.inputNewPin, 7);
        sViewsWithIds.put(R.id.inputConfirmNewPin, 8);
    }

    public PinFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count, covering indices 0 to 8 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PinFormBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds. For example, the Barrier comes
        // from slot 5 and the root container from slot 0.
        super(bindingComponent, root, (Barrier) bindings[5],
                (CodeInputView) bindings[8], (CodeInputView) bindings[6],
                (CodeInputView) bindings[7], (Button) bindings[1],
                (LinearLayout) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.btnConfirm.setTag(null);
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused; the id 1 passed here comes back as sourceId in onCallbackClick,
        // which ignores it.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from setViewModel, counts as pending.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setViewModel((PinFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PinFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is OR-ed in so a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means flags set after this point trigger a later pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        PinFormViewModel ViewModel = this.mViewModel;

        // Only the full-rebind bit matters here; a view model change alone changes no view, since
        // the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        PinFormViewModel ViewModel = this.mViewModel;
        // A click before any view model is set does nothing.
        if (ViewModel != null) {
            ViewModel.onConfirmClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
