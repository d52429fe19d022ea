package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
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
    /** The panel's queue, rating and result views as app.PoiSearchView names them (found by id). */
    public final View queueLayout;
    public final View ratingLayout;
    public final View resultLayout;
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
        this.queueLayout = root.findViewById(R.id.queueLayout);
        this.ratingLayout = root.findViewById(R.id.ratingLayout);
        this.resultLayout = root.findViewById(R.id.resultLayout);
    }

    /** The panel's layout added to [parent], the panel view that shows it. */
    public static ViewPoiSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lbs_search, parent, true);
    }

    /** The panel that owns this layout is its item. */
    public void setOwner(PoiSearchPanel owner) {
        setItem(owner);
    }

    public abstract void setItem(PoiSearchPanel Item);
}
