package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import o.NoVariableBinding;

public abstract class SelectionListBinding extends NoVariableBinding {
    public final FrameLayout container;
    public final ImageView headerIcon;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final LinearLayout sheetLayout;

    protected SelectionListBinding(Object bindingComponent, View root, FrameLayout container, ImageView headerIcon, RecyclerView recyclerView, SearchView searchView, LinearLayout sheetLayout) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.headerIcon = headerIcon;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sheetLayout = sheetLayout;
    }
}
