/*
 * Data binding that fills a card layout from a CardModel with the same dirty-flag cycle as the
 * brand card binding: construction and invalidateAll set the value 2, setModel ORs in 1, and
 * executeBindings takes and clears the flags under the lock before writing to the views. Besides
 * the texts and logo it binds a note text and a marker view, and the icon follows
 * model.iconVisible rather than detailsHidden.
 */
package app;

import o.MarkupSource;
import o.BindingAdapters;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DefaultCardBindingImpl extends DefaultCardBinding {
    // Views found by id, mapped to their index in the bound views array
    private static final SparseIntArray VIEW_ID_INDICES;
    // Bit 0: model changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    static {
        VIEW_ID_INDICES = new SparseIntArray();
        // These three views are found by id into slots 9 to 11; the tagged bound views use slots 0
        // to 8, giving the 12-slot array below.
        DefaultCardBindingImpl.VIEW_ID_INDICES.put(R.id.defaultCardContainerOpacity, 9);
        DefaultCardBindingImpl.VIEW_ID_INDICES.put(R.id.defaultBankLogoImage, 10);
        DefaultCardBindingImpl.VIEW_ID_INDICES.put(R.id.defaultCardDivider, 11);
    }

    public DefaultCardBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, DefaultCardBindingImpl.VIEW_ID_INDICES));
    }

    private DefaultCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Argument order must follow DefaultCardBinding's constructor; the id-mapped views from
        // slots 10, 9 and 11 go in the first, third and fourth positions.
        super(bindingComponent, view, (ImageView)array[10], (LinearLayout)array[0], (ImageView)array[9], (View)array[11], (LinearLayout)array[1], (ImageView)array[2], (TextView)array[3], (TextView)array[8], (ImageView)array[6], (TextView)array[4], (TextView)array[5], (TextView)array[7]);
        this.cardLayout.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.markerView.setTag((Object)null);
        this.noteText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.logoImage.setTag((Object)null);
        this.captionText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Value 2 forces a full first bind, so the views get their default visibility even
            // before any model is set.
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
            // OR keeps an earlier full invalidation pending alongside the model bit.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so changes made while binding set fresh bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardModel model = this.model;
        // Either flag bit triggers a full bind: dirtyFlags 1 or 2 both give a nonzero n, and no
        // view is bound selectively.
        final long n = dirtyFlags & 0x3L;
        boolean iconVisible = false;
        boolean markerVisible = false;
        boolean detailsVisible = false;
        MarkupSource title = null;
        MarkupSource subtitle = null;
        MarkupSource caption = null;
        MarkupSource detail = null;
        MarkupSource note = null;
        ImageModel logo = null;
        if (n != 0L) {
            boolean detailsHidden = false;
            // A null model leaves iconVisible and markerVisible false, so the icon and marker are
            // hidden, while detailsHidden stays false and the five texts stay visible with null
            // content.
            if (model != null) {
                title = model.title;
                subtitle = model.subtitle;
                caption = model.caption;
                logo = model.logo;
                markerVisible = model.markerVisible;
                detailsHidden = model.detailsHidden;
                note = model.note;
                iconVisible = model.iconVisible;
                detail = model.detail;
            }
            // detailsVisible governs the note, detail, caption, subtitle and title views; for
            // example detailsHidden true hides all five but leaves the icon and marker to their
            // own flags.
            detailsVisible = !detailsHidden;
        }
        if (n != 0L) {
            BindingAdapters.bindVisibility(this.iconView, iconVisible);
            BindingAdapters.bindVisibility(this.markerView, markerVisible);
            BindingAdapters.bindText(this.noteText, note);
            BindingAdapters.bindVisibility(this.noteText, detailsVisible);
            BindingAdapters.bindText(this.detailText, detail);
            BindingAdapters.bindVisibility(this.detailText, detailsVisible);
            BindingAdapters.bindImage(this.logoImage, logo, null, null, null);
            BindingAdapters.bindText(this.captionText, caption);
            BindingAdapters.bindVisibility(this.captionText, detailsVisible);
            BindingAdapters.bindText(this.subtitleText, subtitle);
            BindingAdapters.bindVisibility(this.subtitleText, detailsVisible);
            BindingAdapters.bindText(this.titleText, title);
            BindingAdapters.bindVisibility(this.titleText, detailsVisible);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
