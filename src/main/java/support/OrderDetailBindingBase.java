package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderDetailBindingBase extends ViewDataBinding {
    public final LinearLayout firstAction;
    public final TextView secondAction;
    public final RecyclerView listDetails;
    public final LinearLayout headerView;
    public final TextView textNumberOfOrders;
    public final TextView title;
    protected OrderDetailModel viewModel;

    protected OrderDetailBindingBase(Object bindingComponent, View root, LinearLayout firstAction, TextView secondAction, RecyclerView listDetails, LinearLayout headerView, TextView textNumberOfOrders, TextView title) {
        super(bindingComponent, root, 0);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.listDetails = listDetails;
        this.headerView = headerView;
        this.textNumberOfOrders = textNumberOfOrders;
        this.title = title;
    }

    public abstract void setViewModel(OrderDetailModel model);
}
