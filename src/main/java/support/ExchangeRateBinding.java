package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

public abstract class ExchangeRateBinding extends ViewDataBinding {
    public final ExchangeRateView firstRate;
    public final ImageView iconView;
    public final LinearLayout rateList;
    public final LinearLayout container;
    protected AEExchangeRatePresenter presenter;

    protected ExchangeRateBinding(Object bindingComponent, View root, ExchangeRateView firstRate, ImageView iconView, LinearLayout rateList, LinearLayout container) {
        super(bindingComponent, root, 1);
        this.firstRate = firstRate;
        this.iconView = iconView;
        this.rateList = rateList;
        this.container = container;
    }
}
