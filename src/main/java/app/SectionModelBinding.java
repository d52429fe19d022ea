package app;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SectionModelBinding extends ViewDataBinding {
    public final TextView appBar;
    public final ImageView container;
    public final Space divider;
    public final ImageView icon;
    public final LinearLayout linearLayout;
    protected SectionModel model;
    public final TextView progressBar;
    public final TextView rootLayout;
    public final ImageView ratingBar;
    public final TextView seekBar;
    public final TextView titleToolbar;
    private Space toolbar;
    public final Space toolbarContainer;
    public final TextView subtitle;

    protected SectionModelBinding(Object bindingComponent, View view, LinearLayout linearLayout, TextView titleToolbar, TextView subtitle, TextView progressBar, TextView rootLayout, TextView appBar, ImageView ratingBar, ImageView container, TextView seekBar, Space divider, Space toolbarContainer, Space toolbar, ImageView icon) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
        this.titleToolbar = titleToolbar;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.ratingBar = ratingBar;
        this.container = container;
        this.seekBar = seekBar;
        this.divider = divider;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.icon = icon;
    }
}
