package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ActionsCardBindingBase extends ViewDataBinding {
    protected ActionsCardComponent mCard;
    public final Button action_1;
    public final Button action_2;
    public final Button actionIcon;
    public final TextView messageText;
    public final Barrier barrierEnd;
    public final LinearLayout cardActionIcon;
    public final LinearLayout containerActions;
    public final CardView cardContainer;
    public final TextView headingText;
    public final TextView footerText;
    public final LinearLayout date;
    public final TextView pairFirstText;
    public final TextView pairSecondText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final Button cardImage;
    public final LinearLayout cardContent;
    public final Space marginStart;
    public final Space actionIconContainer;

    protected ActionsCardBindingBase(Object bindingComponent, View root, Button action_1, Button action_2, Button actionIcon, TextView messageText, Barrier barrierEnd, LinearLayout cardActionIcon, LinearLayout containerActions, CardView cardContainer, TextView headingText, TextView footerText, LinearLayout date, TextView pairFirstText, TextView pairSecondText, TextView titleText, TextView descriptionText, TextView subtitleText, Button cardImage, LinearLayout cardContent, Space marginStart, Space actionIconContainer) {
        super(bindingComponent, root, 0);
        this.action_1 = action_1;
        this.action_2 = action_2;
        this.actionIcon = actionIcon;
        this.messageText = messageText;
        this.barrierEnd = barrierEnd;
        this.cardActionIcon = cardActionIcon;
        this.containerActions = containerActions;
        this.cardContainer = cardContainer;
        this.headingText = headingText;
        this.footerText = footerText;
        this.date = date;
        this.pairFirstText = pairFirstText;
        this.pairSecondText = pairSecondText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.cardContent = cardContent;
        this.marginStart = marginStart;
        this.actionIconContainer = actionIconContainer;
    }
}
