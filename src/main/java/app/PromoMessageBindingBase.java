package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter;

public abstract class PromoMessageBindingBase extends ViewDataBinding {
    protected AEPromoMessagePresenter mPresenter;

    protected PromoMessageBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
