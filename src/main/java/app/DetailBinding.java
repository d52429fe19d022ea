package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final DetailContainerView container;
    public final TitleView divider;
    public final TitleView titleToolbar;
    protected DetailViewModel model;
    public final TitleView progressBar;
    private LinearLayout rootLayout;
    public final IconView ratingBar;
    public final TitleView seekBar;
    public final DetailToolbarView toolbar;
    private TitleView toolbarContainer;
    public final IconView subtitle;

    public abstract void setViewModel(DetailViewModel viewModel);

    protected DetailBinding(Object bindingComponent, View view, DetailContainerView container, TitleView titleToolbar, LinearLayout rootLayout, DetailToolbarView toolbar, TitleView toolbarContainer, IconView ratingBar, TitleView progressBar, TitleView seekBar, TitleView divider, IconView subtitle) {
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
