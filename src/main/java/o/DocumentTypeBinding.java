/*
 * Data binding that displays one value from a DocumentTypeRow.Item in the inherited TextView.
 * Variable id 8 stores the item and marks bit 1 dirty. invalidateAll marks bit 2. executeBindings
 * takes and clears the bits under the lock and passes the value, or null, to
 * BindingAdapters.bindText when either bit is set.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DocumentTypeBinding extends isCutoffCharFilterEnabled {
    private final ConstraintLayout container;
    private long dirtyFlags;

    public DocumentTypeBinding(DataBindingComponent raw, View root) {
        // Two tagged slots with no id map: slot 0 is the root container and slot 1 is the text
        // view given to the superclass.
        this(raw, root, mapBindings(raw, root, 2, null, null));
    }

    private DocumentTypeBinding(DataBindingComponent raw, View root, Object[] bindings) {
        super(raw, root, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // Clearing binding tags keeps these views from being treated as still unbound.
        this.IconCompatParcelizer.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to call bindText even before an item is
            // assigned.
            this.dirtyFlags = 2;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id except 8 is rejected with false, and the item stays unchanged.
        if (8 != i) {
            return false;
        }
        IconCompatParcelizer((DocumentTypeRow.Item) obj);
        return true;
    }

    @Override
    public final void IconCompatParcelizer(DocumentTypeRow.Item item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property 8 hear the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        cardNumberValidNativeGet value;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the flags in one locked block makes a concurrent setter's bit
            // survive for the next pass.
            this.dirtyFlags = 0;
        }
        DocumentTypeRow.Item item = this.item;
        // With flags 2 and no item, value is null, so bindText gets null rather than keeping old
        // content.
        if ((flags & 3) == 0 || item == null) {
            value = null;
        } else {
            value = item.IconCompatParcelizer;
        }
        if ((flags & 3) != 0) {
            BindingAdapters.bindText(this.IconCompatParcelizer, value);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never trigger rebinds.
        return false;
    }
}
