/*
 * Abstract data-binding base for a square promo banner. A concrete subclass passes in a primary
 * and a secondary image, a spacer for each, and four text views, and binding code reads the
 * protected presenter.
 */
package support;

import android.widget.ImageView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

public abstract class PromoBannerSquareBinding extends ViewDataBinding {

    /**
     * Presenter for the square banner; it stays null until something assigns it.
     */
    protected AEPromoBannerSquarePresenter presenter;

    protected PromoBannerSquareBinding(Object obj, View view, ImageView imageView, ImageView secondaryImageView, Space imageSpace,
                             Space secondaryImageSpace, TextView subtitleView, TextView labelView,
                             TextView descriptionView, TextView titleView) {
        // Declaring zero local observable fields means this base tracks no fields itself.
        super(obj, view, 0);
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        // The parameter order differs from the field declaration order below. The assignments
        // match by name, so callers must follow the signature's order.
        this.imageSpace = imageSpace;
        this.secondaryImageSpace = secondaryImageSpace;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public final ImageView imageView;
    public final ImageView secondaryImageView;
    public final Space secondaryImageSpace;
    public final Space imageSpace;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView titleView;
    public final TextView subtitleView;
}
