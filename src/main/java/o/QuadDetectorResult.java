package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class QuadDetectorResult extends ViewDataBinding {
    public final RawParser IconCompatParcelizer;
    public final variabilniSymbolNativeGet MediaMetadataCompat;

    protected QuadDetectorResult(Object obj, View view, RawParser onboardingViewPager, variabilniSymbolNativeGet onboardingView) {
        super(obj, view, 0);
        this.IconCompatParcelizer = onboardingViewPager;
        this.MediaMetadataCompat = onboardingView;
    }

    public static QuadDetectorResult inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        return (QuadDetectorResult) ViewDataBinding.inflateInternal(layoutInflater, 2131558502, viewGroup, false, null);
    }
}
