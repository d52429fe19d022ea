/*
 * Binds an AmountScreen.Model.State to a row layout, showing the state's value in the amount
 * TextView through BindingAdapters.bindText. setAmountState, or setVariable with id 12, stores the
 * state, sets a dirty bit and schedules a rebind. executeBindings later takes and clears the flags
 * under the instance lock and applies the value.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

import o.AmountScreen.Model.State;

public final class AmountRowBindingImpl extends AmountRowBinding {

    /**
     * Maps R.id.divider to slot 2 of the array filled by mapBindings; that slot is passed to super
     * as the divider View.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.divider, 2);
    }

    // bit 0: amountState changed, bit 1: full rebind requested
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public AmountRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the amount TextView, 2 the
        // divider found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private AmountRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        amountText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 forces the first executeBindings to write the text even if no state was ever
            // set, in which case null is passed to bindText.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (12 != variableId) {
            return false;
        }
        setAmountState((State) variable);
        return z;
    }

    @Override
    public final void setAmountState(State AmountState) {
        this.amountState = AmountState;
        synchronized (this) {
            // ORs in bit 0 so a pending full rebind (bit 1) is kept.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long DirtyFlags;
        AmountValue amountText = null;
        synchronized (this) {
            // Copying and clearing under the lock means a setAmountState arriving during binding
            // sets fresh flags and is applied in the next pass instead of being lost.
            DirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        State OldParserModel = this.amountState;
        // Example: flags 1 with a null state leaves amountText null, so bindText receives null and
        // the text is not taken from a state.
        if (!((DirtyFlags & 3) == 0 || OldParserModel == null)) {
            amountText = OldParserModel.value;
        }
        if ((DirtyFlags & 3) != 0) {
            BindingAdapters.bindText(this.amountText, amountText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
