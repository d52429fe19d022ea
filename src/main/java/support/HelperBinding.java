package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class HelperBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout pagerIndicator;

    protected HelperBinding(Object obj, View view, ViewPager onboardingViewPager, TabLayout onboardingView) {
        super(obj, view, 0);
        this.pager = onboardingViewPager;
        this.pagerIndicator = onboardingView;
    }

    public static HelperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        return (HelperBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_ae_helper, viewGroup, false, null);
    }
}
