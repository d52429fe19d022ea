/*
 * Binds an ItemModel to a card with two images, a title and a subtitle. setVariable stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears
 * the flags under the lock, then reads the model outside it. Either bit rebinds the images, texts
 * and elevation, but only bit 2 attaches the click listener. A card click unregisters the item's
 * observer from the model's listeners.
 */
package o;

import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ImageTextCardBindingImpl extends DataBindingBase implements ClickCallback.Listener {
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. The initial -1 has both
     * bits set.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener callback;

    public ImageTextCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views: index 0 is the card, 1 the icon, 2 the title, 3 the
        // subtitle and 4 the second icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ImageTextCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (CardView) bindings[0]);
        this.icon.setTag(null);
        this.secondIcon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks carry source id 1 back into onCallbackClick.
        this.callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with bit 2. Bit 2 alone also passes the (flags & 3)
            // check, so the full rebind still happens.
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
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11, the model, is accepted, and any other id returns false.
        if (11 != variableId) {
            return false;
        }
        this.model = (ItemModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        MarkupSource text1;
        app.ImageSource image1;
        MarkupSource text2;
        app.ImageSource image2;
        synchronized (this) {
            // Clearing inside the lock means a setVariable that arrives after this point sets a
            // fresh bit and requests another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel itemModel = this.model;
        float elevation = 0.0f;
        ItemState data = null;
        // A null model or null data leaves all four values null and elevation 0, which clears the
        // views.
        if ((dirtyFlags2 & 3) != 0) {
            if (itemModel != null) {
                data = itemModel.data;
                elevation = itemModel.elevation;
            }
            if (data != null) {
                app.ImageSource image12 = data.image1;
                MarkupSource text22 = data.text2;
                image2 = data.image2;
                text1 = data.text1;
                image1 = image12;
                text2 = text22;
            } else {
                text2 = null;
                image2 = null;
                text1 = null;
                image1 = null;
            }
        } else {
            text2 = null;
            image2 = null;
            image1 = null;
            text1 = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.bindImage(this.icon, image1, null, null, null);
            BindingAdapters.bindImage(this.secondIcon, image2, null, null, null);
            BindingAdapters.bindText(this.title, text1);
            BindingAdapters.bindText(this.subtitle, text2);
            // setElevation exists only from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setElevation(elevation);
            }
        }
        // Only a full invalidation (for example right after construction) sets the listener. A
        // later model change, with flags equal to 1, keeps the existing one.
        if ((dirtyFlags2 & 2) != 0) {
            this.card.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        ItemState data;
        ItemModel itemModel = this.model;
        // A null model or null data makes the click a no-op, and sourceId is not consulted.
        if (itemModel != null && (data = itemModel.data) != null) {
            ItemObserver observer = data.observer;
            if (observer != null) {
                itemModel.listeners.unregister(observer);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
