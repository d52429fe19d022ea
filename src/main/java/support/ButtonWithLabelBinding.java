package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class ButtonWithLabelBinding extends ViewDataBinding {
    protected AEPromoBannerWithButtonPresenter presenter;
    public final ImageView backgroundImage;
    public final CardView card;
    public final GradientButton actionButton;
    public final ImageView iconButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView descriptionView;

    protected ButtonWithLabelBinding(Object bindingComponent, View root, ImageView backgroundImage, CardView card, GradientButton actionButton, ImageView iconButton, TextView subtitleView, TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.card = card;
        this.iconButton = iconButton;
        this.backgroundImage = backgroundImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
