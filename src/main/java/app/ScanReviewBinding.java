package app;

import o.ActionButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScanReviewBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;
    public final ActionButton actionButton;
    public final ImageView imgReview;
    public final CardView recognizerCardView;
    public final TextView cardText;
    public final TextView countryText;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    protected ScanReviewViewModel boundModel;

    protected ScanReviewBinding(Object bindingComponent, View root, LinearLayout bottomContainer, ActionButton actionButton, ImageView imgReview, CardView recognizerCardView, TextView cardText, TextView countryText, Toolbar toolbar, LinearLayout topContainer) {
        super(bindingComponent, root, 0);
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.imgReview = imgReview;
        this.recognizerCardView = recognizerCardView;
        this.cardText = cardText;
        this.countryText = countryText;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public abstract void setModel(ScanReviewViewModel model);
}
