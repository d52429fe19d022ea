package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AccountPickerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final PageIndicatorView pageIndicator;

    protected AccountPickerBinding(Object bindingComponent, View root, ViewPager pager, PageIndicatorView pageIndicator) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
