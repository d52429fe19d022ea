/*
 * Binds an EntryModels.Group.Entry to two text views. setEntry and invalidateAll set bits in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, then copies the entry's write string into secondText and its text string into
 * firstText.
 */
package app;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class EntryBindingImpl extends EntryBinding {
    private final TextView secondText;
    private final LinearLayout rootLayout;
    // Bit 0: entry changed, bit 1: full rebind requested.
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up 3 views under root, which the private constructor casts as the root
        // LinearLayout at index 0, firstText at 1 and secondText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 12 is the id of the entry variable, and any other id is rejected with false.
        if (12 == variableId) {
            setEntry((EntryModels.Group.Entry) variable);
            return true;
        }
        return false;
    }

    @Override // app.EntryBinding
    public final void setEntry(EntryModels.Group.Entry entry) {
        this.entry = entry;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String writeText;
        String text;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntryModels.Group.Entry entry = this.entry;
        // For example, after invalidateAll dirty is 2, and 2 & 3 is 2, so both texts are set. A
        // null entry sets both texts to null.
        if ((dirty & 3) == 0 || entry == null) {
            writeText = null;
            text = null;
        } else {
            writeText = entry.write;
            text = entry.text;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.secondText, writeText);
            TextViewBindingAdapter.setText(this.firstText, text);
        }
    }

    private EntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, (TextView) boundViews[1]);
        // Overwritten with 2 below, so the first executeBindings performs a full bind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) boundViews[0];
        // Each bound view has its tag cleared, and root is tagged with this binding under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        this.secondText = (TextView) boundViews[2];
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
