/*
 * Binds a promo card picker item. The constructor maps the inflated view tree into the base
 * class's views. Each rebind copies the item's title and subtitle into two text views and shows
 * them only when the item is not marked top. dirtyFlags, guarded by synchronizing on this, records
 * pending work: setItem and invalidateAll set bits and request a rebind, and executeBindings
 * clears the bits and writes the views.
 */
package o;

import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class AmountParser1 extends ViewBankCardPickerItemPromoCardBinding {
    /**
     * Maps the promoCardContainerOpacity view to slot 3 of the array that mapBindings fills.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so everything counts as pending until the constructor
     * narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.promoCardContainerOpacity, 3);
    }

    public AmountParser1(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 4-slot array from the view tree, and the private constructor casts
        // its entries into the base class's fields.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, idToIndex));
    }

    private AmountParser1(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0], (FrameLayout) bindings[3],
                (Button) bindings[1], (Button) bindings[2]);
        this.cardContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first executeBindings fills every view.
        synchronized (this) {
            dirtyFlags = 2;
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 12 is the only variable id accepted; any other id returns false, so the caller knows it
        // was not handled.
        if (12 != variableId) {
            return false;
        }
        setItem((PromoCardItem) variable);
        return true;
    }

    @Override
    public final void setItem(PromoCardItem item) {
        this.item = item;
        synchronized (this) {
            // ORs in bit 1 without clearing other bits, so a pending full invalidation survives.
            this.dirtyFlags |= 1;
        }
        // Views are not touched here; they change later, when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean isTop;
        MarkupSource descriptionSubtitle;
        MarkupSource descriptionTitle;
        boolean z = false;
        // Reads and clears the flags under the lock, so changes made during this pass raise new
        // flags for the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromoCardItem itemClickListener = this.item;
        // Bit 1 marks a changed item, bit 2 a full invalidation.
        if ((dirtyFlags2 & 3) != 0) {
            MarkupSource descriptionTitle2 = null;
            if (itemClickListener != null) {
                descriptionTitle2 = itemClickListener.title;
                isTop = itemClickListener.isTop;
                descriptionSubtitle = itemClickListener.subtitle;
            } else {
                descriptionSubtitle = null;
                isTop = false;
            }
            // A null item counts as not top, so a null item shows both views with null text.
            if (!isTop) {
                z = true;
            }
            descriptionTitle = descriptionTitle2;
        } else {
            descriptionTitle = null;
            descriptionSubtitle = null;
        }
        // When neither bit is set, nothing is written and the views keep their last values.
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.bindText(this.subtitleText, descriptionSubtitle);
            BindingAdapters.bindVisibility(this.subtitleText, z);
            BindingAdapters.bindText(this.titleText, descriptionTitle);
            BindingAdapters.bindVisibility(this.titleText, z);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
