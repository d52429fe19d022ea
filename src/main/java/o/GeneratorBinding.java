/*
 * Binds a layout with a header, two text views and two option buttons to a GeneratorViewModel.
 * Setting the model, or a change in either of its text LiveData values, sets bits in dirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the lock and
 * refreshes only the views that depend on them. Clicks on the two options come back through
 * onCallbackClick and are forwarded to the current model, if one is set.
 */
package o;

import androidx.constraintlayout.widget.Barrier;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.lifecycle.LiveData;

public final class GeneratorBinding extends QrOptionsBinding implements ClickCallback.Listener {
    // Bits: 1 primary text, 2 secondary text, 4 model, 8 full rebind.
    private long dirtyFlags = -1L;
    /**
     * Both listeners are created once in the constructor and attached only on a full rebind (bit
     * 8). The ids 1 and 2 they carry select the branch taken in onCallbackClick.
     */
    private final View.OnClickListener firstOptionClickListener;
    private final View.OnClickListener secondOptionClickListener;
    // Views that have ids but no binding expressions.
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 20, the model, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (20 == variableId) {
            setModel((GeneratorViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setModel(GeneratorViewModel model) {
        // The model field is written outside the lock and only the dirty bit is set under it. Bit
        // 4 makes the next executeBindings fetch both LiveData objects again from the new model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is the primary text and 1 the secondary text.
        switch (localFieldId) {
            case 0:
                return onChangeData0((LiveData) object, fieldId);
            case 1:
                return onChangeData1((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData0(LiveData<String> liveData, int fieldId) {
        // Only field id 0, a change of the LiveData value as a whole, marks the view dirty;
        // returning true asks the framework for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeData1(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    static {
        // Maps each layout id to its index in the 14-slot array filled by mapBindings; indices 0
        // to 4 are not listed here.
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.container, 5);
        viewsWithIds.put(com.microblink.library.R.id.title, 6);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.spacerTop, 7);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.textHeader, 8);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.barrierHeader, 9);
        viewsWithIds.put(com.microblink.library.R.id.image, 10);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.textQrDescription, 11);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.optionButtons, 12);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.spaceBottom, 13);
    }

    public GeneratorBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, null, viewsWithIds));
    }

    private GeneratorBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Indices 0 to 13 come from mapBindings, and each cast must match the view found at that
        // index or construction throws ClassCastException.
        super(bindingComponent, root, (Barrier) views[9], (FrameLayout) views[5], (TextView) views[1], (TextView) views[3], (Button) views[4], (FrameLayout) views[10], (RadioGroup) views[12], (TextView) views[2], (LinearLayout) views[0], (Space) views[13], (Space) views[7], (TextView) views[8], (TextView) views[11], (TextView) views[6]);
        this.secondaryTextView.setTag(null);
        this.firstOption.setTag((Object) null);
        this.secondOption.setTag((Object) null);
        this.primaryTextView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Storing the binding under the dataBinding id on the root lets it be looked up again from
        // that view.
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        this.firstOptionClickListener = new ClickCallback(this, 1);
        this.secondOptionClickListener = new ClickCallback(this, 2);
        // Replaces the initial all-ones flags with bit 8 alone, which still passes every mask in
        // executeBindings, so the first pass binds both texts and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String str;
        String str2;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeneratorViewModel model = this.model;
        String str3 = null;
        // Mask 15 covers all four bits; 13 means primary text, model or full rebind, and 14 means
        // secondary text, model or full rebind. Example: after setModel only bit 4 is set, so 4 &
        // 13 and 4 & 14 are both nonzero and both texts refresh, while 4 & 8 is zero and the
        // listeners stay as they are.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                // With a null model, slot 0 is registered with null and the primary text is bound
                // as null.
                LiveData<String> primaryTextData = model != null ? model.getPrimaryText() : null;
                updateLiveDataRegistration(0, primaryTextData);
                str2 = primaryTextData != null ? primaryTextData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((flags & 14) != 0) {
                LiveData<String> secondaryTextData = model != null ? model.getSecondaryText() : null;
                updateLiveDataRegistration(1, secondaryTextData);
                if (secondaryTextData != null) {
                    str3 = secondaryTextData.getValue();
                }
            }
            str = str2;
        } else {
            str = null;
        }
        if ((14 & flags) != 0) {
            support.TextBinder.bindText(this.secondaryTextView, str3);
        }
        // Listeners are attached only on a full rebind because they do not change after
        // construction.
        if ((8 & flags) != 0) {
            this.firstOption.setOnClickListener(this.firstOptionClickListener);
            this.secondOption.setOnClickListener(this.secondOptionClickListener);
        }
        if ((flags & 13) != 0) {
            support.TextBinder.bindText(this.primaryTextView, str);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // A click is dropped when no model is set or when the id is neither 1 nor 2.
        if (i == 1) {
            GeneratorViewModel model = this.model;
            if (model != null) {
                model.onFirstOptionClick();
            }
        } else if (i == 2) {
            GeneratorViewModel model2 = this.model;
            if (model2 != null) {
                model2.onSecondOptionClick();
            }
        }
    }
}
