/*
 * Abstract data-binding base for one card layout. It holds final references to the layout's views,
 * which a concrete subclass passes in, and declares setModel for the card's model. Callers get an
 * instance through inflate and then call setModel, after which the subclass writes model values
 * into these views.
 */
package app;

import androidx.constraintlayout.widget.Guideline;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class BrandCardBinding extends ViewDataBinding
{
    protected CardModel model;
    /**
     * Private and without an accessor, so only this class can reach the guideline.
     */
    private Guideline guideline;
    public final ImageView bankLogoImage;
    public final LinearLayout cardLayout;
    public final ImageView iconView;
    public final TextView detailText;
    public final ImageView logoImage;
    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView titleText;
    
    protected BrandCardBinding(final Object bindingComponent, final View view, final Guideline guideline, final ImageView bankLogoImage, final LinearLayout cardLayout, final ImageView iconView, final TextView detailText, final ImageView logoImage, final TextView captionText, final TextView subtitleText, final TextView titleText) {
        // The 0 registers no observable fields, so model changes reach the views only through
        // setModel.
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
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container.
        return (BrandCardBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_bank_card_picker_item_mastercard, null, false, null);
    }
    
    public abstract void setModel(final CardModel model);
}
