package o;

import support.ArrowView;
import support.PointOfInterest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPoiDetailsBinding extends ViewDataBinding {
    public final ArrowView arrow;
    public final LinearLayout detailsAnchored;
    public final RecyclerView detailsList;
    public final View divider;
    public final View dividerWorkingHoursTop;
    public final TextView poiCategory;
    public final TextView openingTime;
    public final TextView poiAddress;
    public final TextView poiDetailsBackButton;
    public final LinearLayout poiDetailsContacts;
    public final TextView poiCityAndRegion;
    public final TextView poiDetailsDisclaimer;
    public final TextView poiDetailsDistance;
    public final ViewSwitcher poiDetailsSwitcher;
    public final TextView poiDetailsTitle;
    public final LinearLayout poiDetailsWorkingHours;
    public final Space spaceBelowAddress;
    public final Space spaceBelowTitle;
    public final Space spaceDisclaimerTop;
    public final Space spacePoiDetailsAdditionalBottom;
    public final Space spaceWorkingHoursTop;
    public final Space spaceWorkingHoursTopSmall;
    protected PointOfInterest mPoi;

    protected AbstractPoiDetailsBinding(Object bindingComponent, View root, ArrowView arrow, LinearLayout detailsAnchored, RecyclerView detailsList, View divider, View dividerWorkingHoursTop, TextView poiCategory, TextView openingTime, TextView poiAddress, TextView poiDetailsBackButton, LinearLayout poiDetailsContacts, TextView poiCityAndRegion, TextView poiDetailsDisclaimer, TextView poiDetailsDistance, ViewSwitcher poiDetailsSwitcher, TextView poiDetailsTitle, LinearLayout poiDetailsWorkingHours, Space spaceBelowAddress, Space spaceBelowTitle, Space spaceDisclaimerTop, Space spacePoiDetailsAdditionalBottom, Space spaceWorkingHoursTop, Space spaceWorkingHoursTopSmall) {
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.detailsAnchored = detailsAnchored;
        this.detailsList = detailsList;
        this.divider = divider;
        this.dividerWorkingHoursTop = dividerWorkingHoursTop;
        this.poiCategory = poiCategory;
        this.openingTime = openingTime;
        this.poiAddress = poiAddress;
        this.poiDetailsBackButton = poiDetailsBackButton;
        this.poiDetailsContacts = poiDetailsContacts;
        this.poiCityAndRegion = poiCityAndRegion;
        this.poiDetailsDisclaimer = poiDetailsDisclaimer;
        this.poiDetailsDistance = poiDetailsDistance;
        this.poiDetailsSwitcher = poiDetailsSwitcher;
        this.poiDetailsTitle = poiDetailsTitle;
        this.poiDetailsWorkingHours = poiDetailsWorkingHours;
        this.spaceBelowAddress = spaceBelowAddress;
        this.spaceBelowTitle = spaceBelowTitle;
        this.spaceDisclaimerTop = spaceDisclaimerTop;
        this.spacePoiDetailsAdditionalBottom = spacePoiDetailsAdditionalBottom;
        this.spaceWorkingHoursTop = spaceWorkingHoursTop;
        this.spaceWorkingHoursTopSmall = spaceWorkingHoursTopSmall;
    }

    public abstract void setPoi(PointOfInterest variable);
}
