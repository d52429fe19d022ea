package o;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter;

/**
 * Holds the detail layout's title, icon, list host and footer views. The listSelector presenter is
 * kept for subclasses to bind.
 */
public abstract class ListSelectorBinding extends ViewDataBinding {
    public final LinearLayout footerView;
    public final ImageView iconView;
    protected AEInputListSelectorPresenter listSelector;
    public final RecyclerView recyclerHost;
    public final TitleView titleView;

    protected ListSelectorBinding(Object obj, View view, TitleView titleView, ImageView iconView, RecyclerView recyclerHost, LinearLayout footerView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerHost = recyclerHost;
        this.footerView = footerView;
    }

    // Inflates the layout without attaching it to the parent.
    public static ListSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // viewGroup only supplies layout params, so the caller must add the returned root itself.
        // The cast fails if this layout id is bound to a different binding class.
        return (ListSelectorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_ae_input_list_selector, viewGroup, false, null);
    }
}
