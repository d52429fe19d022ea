/*
 * Data-binding class for a point-of-interest details layout: it maps the inflated view tree into
 * typed fields, tracks changed inputs in a dirty-flag word, and fills the category, address and
 * city/region texts from the current PointOfInterest. setPoi or invalidateAll set flags and
 * request a rebind; executeBindings then copies and clears the flags under the lock before reading
 * mPoi. No observable fields are watched, so only setPoi or invalidateAll change what is shown.
 */
package o;

import support.ArrowView;
import support.PointOfInterest;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PoiDetailsBinding extends AbstractPoiDetailsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 3 hold the
     * root container and the three views the constructor un-tags.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 0: poi changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final FrameLayout mContainer;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsList, 4);
        sViewsWithIds.put(R.id.detailsAnchored, 5);
        sViewsWithIds.put(R.id.poiDetailsBackButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.poiDetailsTitle, 8);
        sViewsWithIds.put(R.id.spaceBelowTitle, 9);
        sViewsWithIds.put(R.id.spaceBelowAddress, 10);
        sViewsWithIds.put(R.id.poiDetailsDistance, 11);
        sViewsWithIds.put(R.id.poiDetailsSwitcher, 12);
        sViewsWithIds.put(R.id.dividerWorkingHoursTop, 13);
        sViewsWithIds.put(R.id.spaceWorkingHoursTop, 14);
        sViewsWithIds.put(R.id.spaceWorkingHoursTopSmall, 15);
        sViewsWithIds.put(R.id.poiDetailsWorkingHours, 16);
        sViewsWithIds.put(R.id.openingTime, 17);
        sViewsWithIds.put(R.id.spaceDisclaimerTop, 18);
        sViewsWithIds.put(R.id.poiDetailsDisclaimer, 19);
        sViewsWithIds.put(R.id.spacePoiDetailsAdditionalBottom, 20);
        sViewsWithIds.put(R.id.poiDetailsContacts, 21);
        sViewsWithIds.put(R.id.arrow, 22);

    }

    public PoiDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count: the highest index used here, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private PoiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ArrowView)bindings[22], (LinearLayout)bindings[5], (RecyclerView)bindings[4], (View)bindings[7], (View)bindings[13], (TextView)bindings[1], (TextView)bindings[17], (TextView)bindings[2], (TextView)bindings[6], (LinearLayout)bindings[21], (TextView)bindings[3], (TextView)bindings[19], (TextView)bindings[11], (ViewSwitcher)bindings[12], (TextView)bindings[8], (LinearLayout)bindings[16], (Space)bindings[10], (Space)bindings[9], (Space)bindings[18], (Space)bindings[20], (Space)bindings[14], (Space)bindings[15]);
        this.mContainer = (FrameLayout)bindings[0];
        // Clears the layout tags on the four views found by tag rather than through sViewsWithIds.
        this.mContainer.setTag((Object)null);
        this.poiCategory.setTag((Object)null);
        this.poiAddress.setTag((Object)null);
        this.poiCityAndRegion.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 sets only the full-rebind bit, so the first executeBindings fills every
            // text.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, poi or full rebind, means executeBindings still has work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object variable) {

       // 19 is the variable id for poi; any other id is ignored and returns false.
       if (19 == i) {

            this.setPoi((PointOfInterest)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setPoi(PointOfInterest variable) {

        this.mPoi = variable;

        synchronized (this) {
            // OR keeps a pending full-rebind bit instead of replacing it.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {

        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PointOfInterest poi = this.mPoi;
        // Mask 3 selects both bits, so a poi change and a full rebind take the same path.
        long poiDirty = mDirtyFlags & 3L;
        String categoryText = null;
        String cityAndRegionText;
        String addressText;
        if (poiDirty != 0L) {
            String address;
            String region;
            boolean online;
            String city;
            // A null poi gives null strings and counts as not online, so the branch category is
            // shown.
            if (poi != null) {
                online = poi.isOnline();
                address = poi.address;
                region = poi.region;
                city = poi.city;
            } else {
                address = null;
                region = null;
                online = false;
                city = null;
            }

            if (poiDirty != 0L) {
                mDirtyFlags |= online ? 8L : 4L;
            }

            // An online poi picks the online category string; any other picks the branch one.
            categoryText = this.poiCategory.getResources().getString(online ? R.string.lbs_poi_category_online : R.string.lbs_poi_category_branch);
            this.poiAddress.getResources();
            // String.format prints null as the text null, so a null address shows "null,"; an
            // address Main St 1 becomes "Main St 1,".
            addressText = String.format("%1$s,", address);
            this.poiCityAndRegion.getResources();
            // City Split with region Dalmatia yields "Split, Dalmatia".
            cityAndRegionText = String.format("%1$s, %2$s", city, region);
        } else {
            cityAndRegionText = null;
            addressText = null;
        }
        // When nothing is dirty the texts are left untouched, since the locals stay null.
        if ((mDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.poiCategory, categoryText);
            TextViewBindingAdapter.setText(this.poiAddress, addressText);
            TextViewBindingAdapter.setText(this.poiCityAndRegion, cityAndRegionText);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
