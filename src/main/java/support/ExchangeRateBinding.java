package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeRateBinding extends ViewDataBinding {
    public final TextView firstRate;
    public final ImageView iconView;
    public final LinearLayout rateList;
    public final LinearLayout container;

    protected ExchangeRateBinding(Object bindingComponent, View root, TextView firstRate, ImageView iconView, LinearLayout rateList, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.firstRate = firstRate;
        this.iconView = iconView;
        this.rateList = rateList;
        this.container = container;
    }
}
