package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultCardBinding extends ViewDataBinding {
    public final ImageView defaultBankLogoImage;
    public final LinearLayout cardLayout;
    public final ImageView defaultCardContainerOpacity;
    public final View defaultCardDivider;
    public final LinearLayout iconView;
    public final ImageView markerView;
    public final TextView noteText;
    public final TextView detailText;
    public final ImageView logoImage;
    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView titleText;
    protected CardModel model;

    protected DefaultCardBinding(Object bindingComponent, View root, ImageView defaultBankLogoImage, LinearLayout cardLayout, ImageView defaultCardContainerOpacity, View defaultCardDivider, LinearLayout iconView, ImageView markerView, TextView noteText, TextView detailText, ImageView logoImage, TextView captionText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.defaultBankLogoImage = defaultBankLogoImage;
        this.cardLayout = cardLayout;
        this.defaultCardContainerOpacity = defaultCardContainerOpacity;
        this.defaultCardDivider = defaultCardDivider;
        this.iconView = iconView;
        this.markerView = markerView;
        this.noteText = noteText;
        this.detailText = detailText;
        this.logoImage = logoImage;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setModel(CardModel model);
}
