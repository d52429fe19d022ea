package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager pickers' layout (element_ae_view_pager_picker: account, product and bank card pickers): the pager, its
 * page indicator, and under them the selected card's three info texts and details.
 */
public abstract class AccountPickerBinding extends NoVariableBinding {
    public final ViewPager pager;
    public final PageIndicatorView pageIndicator;
    public final TextView primaryInfo;
    public final TextView secondaryInfo;
    public final TextView tertiaryInfo;
    public final FrameLayout detailsContainer;

    protected AccountPickerBinding(Object bindingComponent, View root, ViewPager pager, PageIndicatorView pageIndicator, TextView primaryInfo, TextView secondaryInfo, TextView tertiaryInfo, FrameLayout detailsContainer) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.tertiaryInfo = tertiaryInfo;
        this.detailsContainer = detailsContainer;
    }
}
