/*
 * Holds typed references to the views of the collapsible exposed group layout: header and body
 * containers, title and footer rows, two buttons, two dividers, and expand and collapse icons,
 * with each nested element as its own binding. The static inflate method builds a concrete binding
 * from that layout resource. The presenter field is declared but never set here.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter;

public abstract class GroupCollapsibleExposedBinding extends ViewDataBinding {
    public final GroupButtonBinding leftButton;
    public final FrameLayout headerContainer;
    public final FrameLayout bodyContainer;
    public final GroupIconBinding expandIcon;
    public final LinearLayout titleRow;
    public final GroupDividerBinding bottomDivider;
    public final GroupIconBinding collapseIcon;
    public final LinearLayout footerRow;
    public final GroupDividerBinding topDivider;
    public final GroupButtonBinding rightButton;
    protected AEGroupCollapsibleExposedPresenter presenter;

    protected GroupCollapsibleExposedBinding(Object obj, View view, GroupIconBinding iconBinding, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, LinearLayout linearLayout2, GroupButtonBinding buttonBinding, GroupButtonBinding buttonBinding2, GroupDividerBinding dividerBinding, GroupDividerBinding dividerBinding2, GroupIconBinding iconBinding2) {
        // The 1 tells the data binding base class how many observable local fields this binding
        // tracks.
        super(obj, view, 1);
        // Arguments are assigned by position, not by name order: the first icon binding becomes
        // collapseIcon and the last becomes expandIcon, so swapping them would swap the icons.
        this.collapseIcon = iconBinding;
        this.headerContainer = frameLayout;
        this.titleRow = linearLayout;
        this.bodyContainer = frameLayout2;
        this.footerRow = linearLayout2;
        this.leftButton = buttonBinding;
        this.rightButton = buttonBinding2;
        this.topDivider = dividerBinding;
        this.bottomDivider = dividerBinding2;
        this.expandIcon = iconBinding2;
    }

    public static GroupCollapsibleExposedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with attachToParent false and a null binding component, so the caller must add
        // the returned root view to its parent.
        return (GroupCollapsibleExposedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_adaptive_group_collapsible_exposed, viewGroup, false, null);
    }
}
