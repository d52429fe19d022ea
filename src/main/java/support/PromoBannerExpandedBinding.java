package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter;

public abstract class PromoBannerExpandedBinding extends ViewDataBinding {
    public final View overlay;
    public final TextView subtitleView;
    public final TextView titleView;
    protected AEPromoBannerExpandedPresenter presenter;

    protected PromoBannerExpandedBinding(Object bindingComponent, View root, View overlay, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
