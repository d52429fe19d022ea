package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

public abstract class DetailsBinding extends ViewDataBinding {
    public final LinearLayout groupView;
    public final TextView titleView;
    protected AEGroupCollapsibleDetailsPresenter mViewModel;

    protected DetailsBinding(Object bindingComponent, View root, LinearLayout groupView, TextView titleView) {
        super(bindingComponent, root, 1);
        this.groupView = groupView;
        this.titleView = titleView;
    }
}
