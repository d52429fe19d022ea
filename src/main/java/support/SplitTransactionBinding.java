package support;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter.SplitItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SplitTransactionBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final View divider;
    public final View emptyView;
    public final ImageView imageView;
    public final RecyclerView listCategories;
    public final TextView textAmount;
    public final TextView titleText;
    public final TextView subtitleText;
    protected SplitItem model;
    protected AESplitTransactionPresenter presenter;

    protected SplitTransactionBinding(Object bindingComponent, View root, TextView actionButton, View divider, View emptyView, ImageView imageView, RecyclerView listCategories, TextView textAmount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.divider = divider;
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.listCategories = listCategories;
        this.textAmount = textAmount;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(SplitItem model);
}
