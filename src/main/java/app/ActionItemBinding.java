package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    public final LinearLayout containerActions;
    public final LinearLayout labelsContainer;
    public final AppTextView primaryLabel;
    public final AppTextView secondaryLabel;
    public final AppTextView titleText;
    public final AppTextView subtitleText;
    public final AppTextView descriptionText;
    public final Barrier endTextBarrier;
    public final ImageView indicatorView;
    public final LinearLayout trailingContainer;
    public final Space marginStart;
    public final Space spacer;
    public final ImageView startImage;
    public final Space startImageSpace;
    public final LinearLayout rootContainer;
    protected ActionItemModel item;

    protected ActionItemBinding(Object bindingComponent, View root, LinearLayout containerActions, LinearLayout labelsContainer, AppTextView primaryLabel, AppTextView secondaryLabel, AppTextView titleText, AppTextView subtitleText, AppTextView descriptionText, Barrier endTextBarrier, ImageView indicatorView, LinearLayout trailingContainer, Space marginStart, Space spacer, ImageView startImage, Space startImageSpace, LinearLayout rootContainer) {
        super(bindingComponent, root, 0);
        this.containerActions = containerActions;
        this.labelsContainer = labelsContainer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.endTextBarrier = endTextBarrier;
        this.indicatorView = indicatorView;
        this.trailingContainer = trailingContainer;
        this.marginStart = marginStart;
        this.spacer = spacer;
        this.startImage = startImage;
        this.startImageSpace = startImageSpace;
        this.rootContainer = rootContainer;
    }
}
