package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithLabelBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final CardView card;
    public final Button iconButton;
    public final Button backgroundImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView descriptionView;

    protected ButtonWithLabelBinding(Object bindingComponent, View root, ImageView actionButton, CardView card, Button iconButton, Button backgroundImage, TextView subtitleView, TextView titleView, TextView descriptionView) {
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
