/*
 * Data binding that fills a card layout from a CardModel. The constructor locates the views,
 * clears their binding tags, marks everything dirty and schedules a rebind. setModel and
 * invalidateAll set dirtyFlags bits under the object lock, and executeBindings takes and clears
 * those bits, then copies the model's texts and logo into the views. The icon and every text view
 * share one visibility, the negation of detailsHidden.
 */
package app;

import o.MarkupSource;
import o.BindingAdapters;
import androidx.constraintlayout.widget.Guideline;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class BrandCardBindingImpl extends BrandCardBinding {
    // Views found by id, mapped to their index in the bound views array
    private static final SparseIntArray VIEW_ID_INDICES;
    // Bit 0: model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    static {
        // Views listed here are located by id into slots 7 and 8; slots 0 to 6 are found through
        // the layout's binding tags, which the constructor then clears.
        VIEW_ID_INDICES = new SparseIntArray();
        BrandCardBindingImpl.VIEW_ID_INDICES.put(R.id.mastercardBankLogoImage, 7);
        BrandCardBindingImpl.VIEW_ID_INDICES.put(R.id.guideline, 8);
    }

    public BrandCardBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, BrandCardBindingImpl.VIEW_ID_INDICES));
    }

    private BrandCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each cast index must match that view's slot; for example slot 6 is passed as detailText
        // and slot 4 as titleText.
        super(bindingComponent, view, (Guideline)array[8], (ImageView)array[7], (LinearLayout)array[0], (ImageView)array[1], (TextView)array[6], (ImageView)array[2], (TextView)array[3], (TextView)array[5], (TextView)array[4]);
        this.cardLayout.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.logoImage.setTag((Object)null);
        this.captionText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // 2 is the full-invalidate value, so the first executeBindings binds every view even
            // if no model was ever set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 12 is the binding id of the model variable
        if (12 != variableId) {
            return false;
        }
        this.setModel((CardModel)variable);
        return true;
    }

    @Override
    public final void setModel(final CardModel model) {
        this.model = model;
        synchronized (this) {
            // OR keeps a pending full invalidation, so bits from both sources survive until
            // executeBindings runs.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setModel arriving during binding
            // sets new bits that trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardModel model = this.model;
        final long n = dirtyFlags & 0x3L;
        boolean b = false;
        MarkupSource title = null;
        MarkupSource caption = null;
        MarkupSource subtitle = null;
        MarkupSource detail = null;
        ImageModel logo = null;
        if (n != 0L) {
            // With a null model the texts and logo stay null and b stays false, so after the
            // negation below the views are shown but empty.
            if (model != null) {
                title = model.title;
                subtitle = model.subtitle;
                logo = model.logo;
                b = model.detailsHidden;
                caption = model.caption;
                detail = model.detail;
            }
            // b now means visible: detailsHidden true gives false, which hides the icon and all
            // four texts.
            b = !b;
        }
        if (n != 0L) {
            BindingAdapters.bindVisibility(this.iconView, b);
            BindingAdapters.bindText(this.detailText, detail);
            BindingAdapters.bindVisibility(this.detailText, b);
            BindingAdapters.bindImage(this.logoImage, logo, null, null, null);
            BindingAdapters.bindText(this.captionText, caption);
            BindingAdapters.bindVisibility(this.captionText, b);
            BindingAdapters.bindText(this.subtitleText, subtitle);
            BindingAdapters.bindVisibility(this.subtitleText, b);
            BindingAdapters.bindText(this.titleText, title);
            BindingAdapters.bindVisibility(this.titleText, b);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
