package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsGroupBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TabLayout tabBar;
    public final ViewPager2 pager;

    protected TabsGroupBinding(Object bindingComponent, View root, LinearLayout container, TabLayout tabBar, ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.tabBar = tabBar;
        this.pager = pager;
    }
}
