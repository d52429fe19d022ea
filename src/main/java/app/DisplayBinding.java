/*
 * Base data binding for R.layout.fragment_adaptive_screen_scan_id. It keeps that layout's views,
 * with three LinearLayouts held privately and the rest public, plus protected model and handler
 * fields that subclasses fill through setModel and setHandler. The static inflate method creates
 * the instance.
 */
package app;

import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class DisplayBinding extends ViewDataBinding {
    protected DisplayModel model;
    protected DisplayHandler handler;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    public final View widget;
    public final View firstView;
    public final View secondView;
    public final FrameLayout itemView;
    public final TextView firstText;
    public final BoundPanel panel;
    public final TextView secondText;
    public final LinearLayout section;
    private LinearLayout thirdLayout;
    public final BoundBlock block;

    public abstract void setModel(DisplayModel model);

    public abstract void setHandler(DisplayHandler handler);

    protected DisplayBinding(Object bindingComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout, View widget, View firstView, View secondView, FrameLayout itemView, TextView firstText, BoundPanel panel, TextView secondText, LinearLayout section, LinearLayout thirdLayout, BoundBlock block) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.widget = widget;
        this.firstView = firstView;
        this.secondView = secondView;
        this.itemView = itemView;
        this.firstText = firstText;
        this.panel = panel;
        this.secondText = secondText;
        this.section = section;
        this.thirdLayout = thirdLayout;
        this.block = block;
    }

    public static DisplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The default component fetched here is not used, because inflateInternal below receives
        // null instead.
        DataBindingUtil.getDefaultComponent();
        // With attachToParent false, the root is not added to viewGroup, which only supplies
        // layout parameters. The cast needs the layout to map to a DisplayBinding subclass.
        return (DisplayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_adaptive_screen_scan_id, viewGroup, false, null);
    }
}
