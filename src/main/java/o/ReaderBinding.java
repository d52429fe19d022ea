/*
 * Base binding that holds the reader layout's title, icon, header and footer views. The bound
 * ReaderModel is kept in model and is set through the abstract setModel that a subclass supplies.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReaderBinding extends ViewDataBinding {
    public final LinearLayout footerView;
    public final LinearLayout headerView;
    public final ImageView iconView;
    protected ReaderModel model;
    public final TitleView titleView;

    public abstract void setModel(ReaderModel readerModel);

    protected ReaderBinding(Object obj, View view, TitleView titleView, ImageView iconView, LinearLayout headerView, LinearLayout footerView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.footerView = footerView;
    }
}
