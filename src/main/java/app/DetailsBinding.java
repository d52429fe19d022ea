/*
 * Abstract data-binding class for a details layout. The constructor receives the child
 * LinearLayouts and an ExtraLayout, passes the root to ViewDataBinding and keeps the views so that
 * subclasses can work with them once setData supplies a DetailsModel.
 */
package app;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    protected DetailsModel data;
    /**
     * Stored privately from the ratingLayout argument, so unlike the public final views it is not
     * exposed to callers.
     */
    private LinearLayout ratingBinding;
    public final LinearLayout firstPrimary;
    public final LinearLayout secondPrimary;
    public final LinearLayout firstSecondary;
    public final LinearLayout secondSecondary;
    public final LinearLayout info;
    private ExtraLayout extra;
    public final LinearLayout actions;
    public final LinearLayout label;
    public abstract void setData(DetailsModel data);
    protected DetailsBinding(Object bindingComponent, View root, LinearLayout ratingLayout, LinearLayout firstPrimary, LinearLayout secondPrimary, LinearLayout firstSecondary, LinearLayout secondSecondary, LinearLayout info, ExtraLayout extra, LinearLayout actions, LinearLayout label) {
        // The third argument tells ViewDataBinding that this binding tracks no observable local
        // fields.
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
