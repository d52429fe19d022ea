package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter;

public abstract class PromoCardBinding extends ViewDataBinding {
    public final FrameLayout cardRoot;
    public final LinearLayout container;
    protected AEPromoCardPresenter presenter;

    protected PromoCardBinding(Object bindingComponent, View root, FrameLayout cardRoot, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
        this.container = container;
    }
}
