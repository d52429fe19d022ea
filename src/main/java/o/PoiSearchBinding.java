/*
 * Data-binding class for the search panel: it binds a PoiSearchPanel item, shows the search bar
 * and divider according to the item's observable collapsed flag, and handles search bar clicks
 * itself. Dirty bits record which input changed; executeBindings copies and clears them under the
 * lock, re-registers the collapsed flag so later changes reach onFieldChange, then updates
 * visibility. A click expands a collapsed panel, tints the search icon and notifies the item's
 * listener.
 */
package o;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import app.ViewPoiSearchBinding;
import support.ArrowView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PoiSearchBinding extends ViewPoiSearchBinding implements ClickCallback.Listener {

    /**
     * Views with ids, keyed to their slots in the bindings array; slots 0 to 2 are the three views
     * the constructor un-tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchAnchored, 3);
        sViewsWithIds.put(R.id.searchCollapsed, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.poiSearchView, 6);
        sViewsWithIds.put(R.id.poiSearchOverlay, 7);
        sViewsWithIds.put(R.id.poiList, 8);
    }

    private final View.OnClickListener mCallback;
    // bit 0: collapsed flag changed, bit 1: item changed, bit 2: full rebind
    private long mDirtyFlags;

    public PoiSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the highest index used here, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }


    private PoiSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ArrowView) bindings[5],  (TextView) bindings[1],  (View) bindings[2],  (androidx.recyclerview.widget.RecyclerView) bindings[8],  (FrameLayout) bindings[7],  (SearchView) bindings[6],  (LinearLayout) bindings[3],  (LinearLayout) bindings[4],  (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.searchBar.setTag(null);
        this.searchDivider.setTag(null);
        this.searchContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // ClickCallback with id 1 routes search bar clicks back to onCallbackClick.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Value 4 sets only the full-rebind bit, which is also the only case that attaches the
            // click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the variable id for item; other ids return false.
        if (13 == variableId) {
            this.setItem((PoiSearchPanel) variable);
        }
        else {
           variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(PoiSearchPanel Item) {
        this.mItem = Item;
        synchronized (this) {
            // A new item marks bit 1; OR keeps other pending bits.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object MediaData, int androidDataBindingInternalDataRootFieldId) {
        boolean androidDataBindingInternalDataRootFieldId1 = false;
        switch(localFieldId) {
            case 0:
                // Local field 0 is the collapsed flag registered in executeBindings.
                androidDataBindingInternalDataRootFieldId1 = this.onFieldChanged((ObservableFlag) MediaData, androidDataBindingInternalDataRootFieldId);
            default:
        }
        return androidDataBindingInternalDataRootFieldId1;
    }

    private boolean onFieldChanged(ObservableFlag flag, int androidDataBindingInternalDataRootFieldId) {
        switch(androidDataBindingInternalDataRootFieldId) {
            // Field id 0 means the whole observable changed; it marks bit 0 and returns true to
            // report the flag as dirty.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // dirtyFlag
        long dirtyFlags = 0L;

        boolean collapsedValue = false;
        ObservableFlag collapsed = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PoiSearchPanel Item = this.mItem;

        // Mask 7 lets any of the three bits refresh the flag and visibility.
        if ((7L & dirtyFlags) != 0L) {
            if (Item != null) {
                collapsed = Item.collapsed;
            }

            // Re-registers slot 0 to the current flag on every pass, so swapping the item moves
            // the subscription; a null flag drops it.
            this.updateRegistration(0, collapsed);

            if (collapsed != null) {
                // collapsedValue stays false when the item or its flag is null.
                collapsedValue = collapsed.value;
            }

        }

        if ((7L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisibility(this.searchBar, collapsedValue);
            BindingAdapters.bindVisibility(this.searchDivider, collapsedValue);

        }

        // Attached only on a full rebind, since mCallback never changes.
        if ((dirtyFlags & 4L) != 0L) {
        this.searchBar.setOnClickListener(this.mCallback);

        }
    }

    @Override
    public final void onCallbackClick(int i, View callbackView) {
        PoiSearchPanel item = this.mItem;
        if (item != null) {
            ObservableFlag log = item.collapsed;
            // Clears the flag only when it is set; notifyChange then reaches onFieldChange through
            // the registration, which rebinds visibility.
            if (log.value) {
                log.value = false;
                log.notifyChange();
            }
            // The icon is tinted on every click, whether the panel was collapsed or not.
            item.iconView.getValue()
                    .setColorFilter(ContextCompat.getColor(item.getContext(), R.color.lbs_search_icon_active));

            PoiSearchPanel.Listener listener = item.listener;
            // A null listener is skipped; expanding and tinting still happen.
            if (listener != null) {
                listener.onSearchClicked();
            }

        }
    }


}
