package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBankCardPickerItemPromoCardBinding extends ViewDataBinding {

    public final FrameLayout cardContainer;

    public final Button subtitleText;

    public final Button titleText;

    protected PromoCardItem item;

    private FrameLayout footer;

    protected ViewBankCardPickerItemPromoCardBinding(Object bindingComponent, View root, FrameLayout cardContainer, FrameLayout footer, Button subtitleText, Button titleText) {
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static ViewBankCardPickerItemPromoCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();

        return (ViewBankCardPickerItemPromoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_card_picker_item_promo_card, null, false, null);
    }

    public abstract void setItem(PromoCardItem item);
}
