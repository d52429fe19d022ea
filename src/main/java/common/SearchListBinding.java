package common;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final Button actionButton;
    public final FrameLayout emptyPlaceHolder;
    public final LinearLayout loginLayout;
    public final LinearLayout loginStatusLayout;
    public final RecyclerView list;
    public final SearchView searchView;
    public final TextView iconView;
    public final TextView titleView;
    public final Toolbar toolbar;
    protected ListScreen screen;
    protected ListViewModel flushRequest;

    protected SearchListBinding(Object bindingComponent, View root, Barrier barrier, Button actionButton, FrameLayout emptyPlaceHolder, LinearLayout loginLayout, LinearLayout loginStatusLayout, RecyclerView list, SearchView searchView, TextView iconView, TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.loginLayout = loginLayout;
        this.loginStatusLayout = loginStatusLayout;
        this.list = list;
        this.searchView = searchView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setScreen(ListScreen variable);
}
