package o;

import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import support.ScreenModel;

/**
 * Base binding for a screen layout of icons, labels, a container and an indicator. Subclasses bind
 * a ScreenModel.
 */
public abstract class VisaCardItemBinding extends ViewDataBinding {
    public final View contentView;
    public final LinearLayout container;
    public final View indicator;
    public final TextView firstText;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView firstView;
    private IncludedBinding typeHolder;
    protected ScreenModel model;

    protected VisaCardItemBinding(Object obj, View view, View view2, LinearLayout linearLayout, IncludedBinding includedBinding, ImageView iconView, View indicatorView, ImageView iconView2, ImageView iconView3, TextView labelView, TextView labelView2, TextView labelView3) {
        super(obj, view, 0);
        this.contentView = view2;
        this.container = linearLayout;
        this.typeHolder = includedBinding;
        this.firstView = iconView;
        this.indicator = indicatorView;
        this.secondView = iconView2;
        this.thirdView = iconView3;
        this.firstText = labelView;
        this.secondText = labelView2;
        this.thirdText = labelView3;
    }

    /**
     * DataBindingUtil.getDefaultComponent() runs before every inflate.
     */
    public static VisaCardItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (VisaCardItemBinding) inflateInternal(layoutInflater, R.layout.view_bank_card_picker_item_visa_card, null, false, (Object) null);
    }

    public abstract void setModel(ScreenModel screenModel);
}
