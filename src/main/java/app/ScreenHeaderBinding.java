package app;

import o.ActionButton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public final TextView recyclerView;
    public final TextView info;
    public final TextView lblCenter;
    public final ActionButton toolbarButton;
    public final LinearLayout view0;
    public final TextView title;
    protected ToolbarActionHandler viewModel;

    protected ScreenHeaderBinding(Object bindingComponent, View root, TextView recyclerView, TextView info, TextView lblCenter, ActionButton toolbarButton, LinearLayout view0, TextView title) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.info = info;
        this.lblCenter = lblCenter;
        this.toolbarButton = toolbarButton;
        this.view0 = view0;
        this.title = title;
    }

    public abstract void setViewModel(ToolbarActionHandler viewModel);
}
