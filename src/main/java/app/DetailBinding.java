package app;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final DetailContainerView container;
    public final TextView divider;
    public final TextView titleToolbar;
    protected DetailViewModel model;
    public final TextView progressBar;
    private LinearLayout rootLayout;
    public final ImageView ratingBar;
    public final TextView seekBar;
    public final DetailToolbarView toolbar;
    private TextView toolbarContainer;
    public final ImageView subtitle;

    public abstract void setViewModel(DetailViewModel viewModel);

    protected DetailBinding(Object bindingComponent, View view, DetailContainerView container, TextView titleToolbar, LinearLayout rootLayout, DetailToolbarView toolbar, TextView toolbarContainer, ImageView ratingBar, TextView progressBar, TextView seekBar, TextView divider, ImageView subtitle) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.titleToolbar = titleToolbar;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.ratingBar = ratingBar;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.divider = divider;
        this.subtitle = subtitle;
    }
}
