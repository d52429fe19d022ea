package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the details layout that holds its child layouts, while subclasses implement setData
 * to push a DetailsModel into them.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    protected DetailsModel data;
    private RatingLayout ratingBinding;
    public final PrimaryLayout firstPrimary;
    public final PrimaryLayout secondPrimary;
    public final SecondaryLayout firstSecondary;
    public final SecondaryLayout secondSecondary;
    public final InfoLayout info;
    private ExtraLayout extra;
    public final ActionLayout actions;
    public final LabelLayout label;
    public abstract void setData(DetailsModel data);
    protected DetailsBinding(Object bindingComponent, View root, RatingLayout ratingLayout, PrimaryLayout firstPrimary, PrimaryLayout secondPrimary, SecondaryLayout firstSecondary, SecondaryLayout secondSecondary, InfoLayout info, ExtraLayout extra, ActionLayout actions, LabelLayout label) {
        // The 0 passed to the base constructor is the number of observable local fields this
        // binding tracks.
        super(bindingComponent, root, 0);
        this.ratingBinding = ratingLayout;
        this.firstPrimary = firstPrimary;
        this.secondPrimary = secondPrimary;
        this.firstSecondary = firstSecondary;
        this.secondSecondary = secondSecondary;
        this.info = info;
        this.extra = extra;
        this.actions = actions;
        this.label = label;
    }
}
