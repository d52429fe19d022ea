/*
 * Data-binding class for a country row that fills ten view slots and forwards clicks on the
 * clickable view to a RowClickHandler. The constructor maps views by id and sets dirty bit 2, so
 * the first executeBindings attaches the shared click listener. setClickHandler only sets bit 1
 * and requests a rebind. executeBindings takes and clears all flags under the instance lock, and
 * attaches the listener only when bit 2 was set. onClick looks up the current handler each time it
 * runs.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;

import com.microblink.library.R;

public final class CountryRowBinding extends CountryRowBindingBase implements BindingClickListener.Listener {
    /**
     * Maps layout ids to slot indexes in the array built by mapBindings. Only indexes 2 to 9 are
     * listed here; slots 0 and 1 are not keyed by an id in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: click handler changed; bit 2: click listener still to be attached.
    private long mDirtyFlags = -1;
    /**
     * A single listener built once with source id 1 and reused whenever the listener is attached
     * again.
     */
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.flagImage, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.countryName, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.subtitle, 6);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.description, 7);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.descriptionExtra, 8);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.barrierDescription, 9);
    }

    public CountryRowBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the slot count, matching indexes 0 to 9 used by the constructor below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private CountryRowBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Barrier) views[9], (TextView) views[5], (TextView) views[7], (TextView) views[8], (ImageView) views[4], (ImageView) views[3], (View) views[1], (View) views[0], (TextView) views[6], (TextView) views[2]);
        this.clickableView.setTag(null);
        this.layoutView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        this.mCallback = new BindingClickListener(this, 1);
        synchronized (this) {
            // Replaces the initial -1 with bit 2 alone, so the first bind attaches the click
            // listener.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 only. Dropping bit 1 loses nothing, because the handler is read when
            // a click happens.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is pending; executeBindings sets the flags back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is handled, the same id passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not applied.
        if (20 == variableId) {
            setClickHandler((RowClickHandler) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickHandler(RowClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // Sets only bit 1, so executeBindings will not reattach the listener for a handler
            // change.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change made during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RowClickHandler handler = this.clickHandler;
        if ((dirtyFlags & 2) != 0) {
            // Attached only when bit 2 is set. onClick reads clickHandler at click time, so a
            // later handler change needs no reattaching.
            this.clickableView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        RowClickHandler handler = this.clickHandler;
        // With no handler set, a click is ignored. The source id and view are not consulted.
        if (handler != null) {
            handler.onRowClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never reports a change from one.
        return false;
    }
}
