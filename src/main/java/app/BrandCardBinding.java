package app;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the brand card layout, holding the views that BrandCardBindingImpl fills from
 * CardModel.
 */
public abstract class BrandCardBinding extends ViewDataBinding
{
    protected CardModel model;
    /**
     * Kept but not exposed; no binding writes to the guideline.
     */
    private GuidelineWidget guideline;
    public final ImageWidget bankLogoImage;
    public final RootLayout cardLayout;
    public final ImageWidget iconView;
    public final TextWidget detailText;
    public final ImageWidget logoImage;
    public final TextWidget captionText;
    public final TextWidget subtitleText;
    public final TextWidget titleText;
    
    protected BrandCardBinding(final Object bindingComponent, final View view, final GuidelineWidget guideline, final ImageWidget bankLogoImage, final RootLayout cardLayout, final ImageWidget iconView, final TextWidget detailText, final ImageWidget logoImage, final TextWidget captionText, final TextWidget subtitleText, final TextWidget titleText) {
        super(bindingComponent, view, 0);
        this.guideline = guideline;
        this.bankLogoImage = bankLogoImage;
        this.cardLayout = cardLayout;
        this.iconView = iconView;
        this.detailText = detailText;
        this.logoImage = logoImage;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    
    public static BrandCardBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached; the caller adds the root view itself.
        return (BrandCardBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558789, null, false, null);
    }
    
    /**
     * Implementations mark the model dirty and request a rebind.
     */
    public abstract void setModel(final CardModel model);
}
