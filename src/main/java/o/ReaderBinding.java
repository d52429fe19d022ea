package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the reader layout's title, icon, header and footer views. Subclasses bind a ReaderModel
 * through setModel.
 */
public abstract class ReaderBinding extends ViewDataBinding {
    public final FooterView footerView;
    public final HeaderView headerView;
    public final IconView iconView;
    protected ReaderModel model;
    public final TitleView titleView;

    public abstract void setModel(ReaderModel readerModel);

    protected ReaderBinding(Object obj, View view, TitleView titleView, IconView iconView, HeaderView headerView, FooterView footerView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.footerView = footerView;
    }
}
