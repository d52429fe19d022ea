package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class AccountPickerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabLayout pageIndicator;

    protected AccountPickerBinding(Object bindingComponent, View root, ViewPager2 pager, TabLayout pageIndicator) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
