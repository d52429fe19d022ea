package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class LabelItemBindingImpl extends LabelItemBinding {
    private final TextView textView;
    private final ImageView imageView;
    private final Space space;
    // Bit 0: item changed, bit 1: everything invalidated
    private long dirtyFlags;

    private LabelItemBindingImpl(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        super(bindingComponent, viewArr[0], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.label.setTag(null);
        this.imageView = (ImageView) objArr[0];
        this.imageView.setTag(null);
        this.textView = (TextView) objArr[1];
        this.textView.setTag(null);
        this.space = (Space) objArr[2];
        this.space.setTag(null);
        // Each root view is tagged with this binding so the binding can be found from the view.
        for (View view : viewArr) {
            view.setTag(R.id.dataBinding, this);
        }
        synchronized (this) {
            // A full rebind is requested only after every view is tagged.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public LabelItemBindingImpl(DataBindingComponent bindingComponent, View[] viewArr) {
        // The layout holds 4 views, read from indices 0 to 3 of the returned array.
        this(bindingComponent, viewArr, mapBindings(bindingComponent, viewArr, 4, null, null));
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
        boolean z = true;
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 9, the same id setItem reports through write, is accepted. Other ids
        // return false.
        if (9 != i) {
            return false;
        }
        setItem((ListItemModel) obj);
        return true;
    }

    @Override
    public final void setItem(ListItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        app.ImageModel image;
        MarkupSource text;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made during this pass schedule
            // another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemModel item = this.item;
        long j2 = j & 3;
        // When the item is null, image and text are bound as null, which clears both views.
        if (j2 == 0 || item == null) {
            image = null;
            text = null;
        } else {
            image = item.image;
            text = item.text;
        }
        // When neither bit is set, the views are left untouched.
        if (j2 != 0) {
            BindingAdapters.bindImage(this.imageView, image, null, null, null);
            BindingAdapters.bindText(this.textView, text);
        }
    }
}
