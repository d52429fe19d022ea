package support;

import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;

public abstract class PromoBannerCompactBinding extends ViewDataBinding {
    protected AEPromoBannerCompactPresenter mPresenter;
    public final TextView caretIcon;
    public final FrameLayout container;
    public final TextView subtitleImageView;
    public final TextView imageView;
    public final ViewGroup bannerLayout;
    public final Space actionPlaceholder;
    public final Space spaceIconText;
    public final Space spaceStart;
    public final TextView subtitleView;
    public final TextView titleView;

    protected PromoBannerCompactBinding(Object bindingComponent, View root, TextView caretIcon, FrameLayout container, TextView subtitleImageView, TextView imageView, ViewGroup bannerLayout, Space actionPlaceholder, Space spaceIconText, Space spaceStart, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.caretIcon = caretIcon;
        this.container = container;
        this.subtitleImageView = subtitleImageView;
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
        this.actionPlaceholder = actionPlaceholder;
        this.spaceIconText = spaceIconText;
        this.spaceStart = spaceStart;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
