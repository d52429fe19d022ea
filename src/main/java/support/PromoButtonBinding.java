package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class PromoButtonBinding extends ViewDataBinding {
    protected AEPromoBannerWithButtonPresenter presenterRef;
    public final View captionView;
    public final LinearLayout labelView;
    public final CardView cv_action;
    public final ImageView subtitleView;
    public final ImageView iconView;
    public final ImageView summaryView;
    public final Space spaceBottomStart;
    public final TextView hintView;
    public final TextView badgeLabel;
    public final TextView detailView;
    public final GradientButton promoButton;

    protected PromoButtonBinding(Object bindingComponent, View root, View captionView, LinearLayout labelView, CardView cv_action, ImageView subtitleView, ImageView iconView, ImageView summaryView, Space spaceBottomStart, TextView hintView, TextView badgeLabel, TextView detailView, GradientButton promoButton) {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
        this.labelView = labelView;
        this.cv_action = cv_action;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.spaceBottomStart = spaceBottomStart;
        this.hintView = hintView;
        this.badgeLabel = badgeLabel;
        this.detailView = detailView;
        this.promoButton = promoButton;
    }
}
