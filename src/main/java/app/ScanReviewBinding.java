package app;

import o.ActionButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public abstract class ScanReviewBinding extends SessionBinding {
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
        super(bindingComponent, root);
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

    private Object presenter;
    private ReviewToolbar template;

    @Override
    public Object getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = presenter;
    }

    @Override
    public ReviewToolbar getTemplate() {
        if (template == null) {
            template = new ReviewToolbar(toolbar);
        }
        return template;
    }

    @Override
    public View getRootView() {
        return recognizerCardView;
    }

    @Override
    public ImageView getImageView() {
        return imgReview;
    }
}
