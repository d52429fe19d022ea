package core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LbsScreenBinding extends ViewDataBinding {
    public final Button applyFiltersButton;
    public final TextView titleView;
    public final View divider_only_open_top;
    public final View accountActionView;
    public final FrameLayout floatButton;
    public final support.PoiDetailsView lbsDetails;
    public final LbsSearchView lbsSearch;
    public final LinearLayout referenceActionView;
    public final ProgressBar optionalView;
    public final LinearLayout searchFiltersScreen;
    public final SwitchCompat showOnlyOpen;
    public final SlidingLayout slidingDetailsLayout;
    public final SlidingLayout slidingSearchLayout;
    public final Toolbar toolbar;
    public final RecyclerView typeList;
    protected AccountViewModel accountVm;
    protected ReferenceViewModel referenceVm;

    protected LbsScreenBinding(Object bindingComponent, View root, Button applyFiltersButton, TextView titleView, View divider_only_open_top, View accountActionView, FrameLayout floatButton, support.PoiDetailsView lbsDetails, LbsSearchView lbsSearch, LinearLayout referenceActionView, ProgressBar optionalView, LinearLayout searchFiltersScreen, SwitchCompat showOnlyOpen, SlidingLayout slidingDetailsLayout, SlidingLayout slidingSearchLayout, Toolbar toolbar, RecyclerView typeList) {
        super(bindingComponent, root, 1);
        this.applyFiltersButton = applyFiltersButton;
        this.titleView = titleView;
        this.divider_only_open_top = divider_only_open_top;
        this.accountActionView = accountActionView;
        this.floatButton = floatButton;
        this.lbsDetails = lbsDetails;
        this.lbsSearch = lbsSearch;
        this.referenceActionView = referenceActionView;
        this.optionalView = optionalView;
        this.searchFiltersScreen = searchFiltersScreen;
        this.showOnlyOpen = showOnlyOpen;
        this.slidingDetailsLayout = slidingDetailsLayout;
        this.slidingSearchLayout = slidingSearchLayout;
        this.toolbar = toolbar;
        this.typeList = typeList;
    }

    public abstract void setAccountVm(AccountViewModel result);

    public abstract void setReferenceVm(ReferenceViewModel parser);
}
