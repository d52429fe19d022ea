package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final CoordinatorLayout coordinator;
    public final LinearLayout header;
    public final FrameLayout pinnedFooter;
    public final FrameLayout pinnedHeader;
    public final SwipeRefreshLayout pullToRefresh;
    protected CollapsingHeaderFragment fragment;

    protected CollapsingHeaderBinding(Object bindingComponent, View root, AppBarLayout appbarLayout, CoordinatorLayout coordinator, LinearLayout header, FrameLayout pinnedFooter, FrameLayout pinnedHeader, SwipeRefreshLayout pullToRefresh) {
        super(bindingComponent, root, 0);
        this.appbarLayout = appbarLayout;
        this.coordinator = coordinator;
        this.header = header;
        this.pinnedFooter = pinnedFooter;
        this.pinnedHeader = pinnedHeader;
        this.pullToRefresh = pullToRefresh;
    }

    public abstract void setFragment(CollapsingHeaderFragment fragment);

    public static CollapsingHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_adaptive_screen_parallax, root, false);
    }
}
