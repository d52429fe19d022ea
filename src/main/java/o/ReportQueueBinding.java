package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportQueueBinding extends NoVariableBinding {
    public final LinearLayout bottomBar;
    public final LinearLayout headerView;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ReportQueueBinding(Object bindingComponent, View root, LinearLayout bottomBar, LinearLayout headerView, LinearLayout listLayout, RecyclerView recyclerView, SearchView searchView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.bottomBar = bottomBar;
        this.headerView = headerView;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
