package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import support.BaseScreenFragment;

public abstract class ScanFragmentBinding extends ViewDataBinding {
    public final AppBarLayout app_bar;
    public final FrameLayout content;
    public final CoordinatorLayout backgroundView;
    public final LinearLayout header;
    public final ImageView imgMask;
    public final ViewPager2 pager;
    public final TabLayout pagerIndicator;
    public final LinearLayout paddedView;
    public final CollapsingToolbarLayout toolbar;
    protected BaseScreenFragment<?, ?> activity;

    protected ScanFragmentBinding(Object bindingComponent, View root, AppBarLayout app_bar, FrameLayout content, CoordinatorLayout backgroundView, LinearLayout header, ImageView imgMask, ViewPager2 pager, TabLayout pagerIndicator, LinearLayout paddedView, CollapsingToolbarLayout toolbar) {
        super(bindingComponent, root, 0);
        this.app_bar = app_bar;
        this.content = content;
        this.backgroundView = backgroundView;
        this.header = header;
        this.imgMask = imgMask;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.paddedView = paddedView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(BaseScreenFragment<?, ?> screenFragment);

    /** The names o.BarcodeScanActivity gives these views. */
    public AppBarLayout getAppBar() { return app_bar; }

    public CollapsingToolbarLayout getCollapsingLayout() { return toolbar; }

    public LinearLayout getHeaderContent() { return header; }

    public TabLayout getPageIndicator() { return pagerIndicator; }

    public ImageView getToggleImage() { return imgMask; }

    public FrameLayout getLogoContainer() { return content; }

    public void setFragment(BaseScreenFragment<?, ?> fragment) { setActivity(fragment); }
}
