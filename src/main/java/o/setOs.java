/*
 * Data binding for a layout with no bound variables. It maps six views, passes them to the
 * superclass and tags the root with this binding. The single dirty bit only records that a rebind
 * was requested; executeBindings clears it without touching any view.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class setOs extends setGeneratorType {
    private static final SparseIntArray VIEW_INDEXES;
    private long mDirtyFlags;

    public setOs(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEW_INDEXES));
    }

    private setOs(DataBindingComponent component, View root, Object[] views) {
        // Slot 0 is the root view, and slots 1 to 5 are the ids registered in the static block.
        super(component, root, (TextView)views[5], (LinearLayout)views[4], (ConstraintLayout)views[1], (View)views[0], (Space)views[3], (TextView)views[2]);
        this.mDirtyFlags = -1L;
        this.MediaBrowserCompatItemReceiver.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        // Each index must match the cast in the private constructor; for example, appVersionText
        // at slot 5 is cast to TextView.
        setOs.VIEW_INDEXES.put(R.id.rootView, 1);
        setOs.VIEW_INDEXES.put(com.microblink.library.R.id.title, 2);
        setOs.VIEW_INDEXES.put(com.microblink.library.R.id.spacer, 3);
        setOs.VIEW_INDEXES.put(R.id.optionsContainer, 4);
        setOs.VIEW_INDEXES.put(R.id.appVersionText, 5);
    }
}
