/*
 * Abstract data binding for the helper picker item layout, exposing the layout's icon, label,
 * title, footer, badge and two divider views as final fields. Subclasses implement setItem to
 * store an AEHelperPresenter.HelperItem in the protected item field and push it into those views.
 * inflate creates a binding by inflating the layout into a given parent.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;

public abstract class HelperItemBinding extends ViewDataBinding {
    public final View footerView;
    public final ImageView iconView;
    protected AEHelperPresenter.HelperItem item;
    public final TextView labelView;
    public final ImageView badgeView;
    public final TitleView titleView;
    public final FrameLayout dividerView;
    public final FrameLayout dividerView2;

    protected HelperItemBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelView, TitleView titleView,
                                View footerView, ImageView badgeView, FrameLayout dividerView, FrameLayout dividerView2) {
        // The 0 tells the base class there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.dividerView2 = dividerView2;
    }

    /**
     * Passes true as attachToRoot, so the inflated view is added to root, and null as the binding
     * component.
     */
    public static HelperItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingUtil.getDefaultComponent();
        // 2131558799 is the layout resource id of this binding
        return (HelperItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_helper_picker_item, root, true, null);
    }

    /**
     * Implementations must keep item in step with the views they update.
     */
    public abstract void setItem(AEHelperPresenter.HelperItem item);
}
