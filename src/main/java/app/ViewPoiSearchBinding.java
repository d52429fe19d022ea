package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.PoiSearchPanel;
import androidx.appcompat.widget.SearchView;
import support.ArrowView;

public abstract class ViewPoiSearchBinding extends ViewDataBinding {
    public final ArrowView arrow;
    public final TextView searchBar;
    public final View searchDivider;
    public final RecyclerView poiList;
    public final FrameLayout poiSearchOverlay;
    public final SearchView searchView;
    public final LinearLayout searchAnchored;
    public final LinearLayout searchCollapsed;
    public final LinearLayout searchContainer;
    protected PoiSearchPanel mItem;

    protected ViewPoiSearchBinding(Object bindingComponent, View root, ArrowView arrow, TextView searchBar, View searchDivider, RecyclerView poiList, FrameLayout poiSearchOverlay, SearchView searchView, LinearLayout searchAnchored, LinearLayout searchCollapsed, LinearLayout searchContainer) {
        super(bindingComponent, root, 1);
        this.arrow = arrow;
        this.searchBar = searchBar;
        this.searchDivider = searchDivider;
        this.poiList = poiList;
        this.poiSearchOverlay = poiSearchOverlay;
        this.searchView = searchView;
        this.searchAnchored = searchAnchored;
        this.searchCollapsed = searchCollapsed;
        this.searchContainer = searchContainer;
    }

    public abstract void setItem(PoiSearchPanel Item);
}
