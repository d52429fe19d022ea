package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class StyledTabsGroupBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TabLayout tabBar;
    public final ViewPager2 pager;

    protected StyledTabsGroupBinding(Object bindingComponent, View root, LinearLayout rootLayout, TabLayout tabBar, ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabBar = tabBar;
        this.pager = pager;
    }
}
