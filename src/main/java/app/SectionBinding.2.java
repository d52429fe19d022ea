package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
    public final TitleView appBar;
    public final IconView container;
    public final Space divider;
    public final IconView icon;
    public final LinearLayout linearLayout;
    protected SectionModel model;
    public final TitleView progressBar;
    public final TitleView rootLayout;
    public final IconView ratingBar;
    public final TitleView seekBar;
    public final TitleView titleToolbar;
    private Space toolbar;
    public final Space toolbarContainer;
    public final TitleView subtitle;

    protected SectionBinding(Object bindingComponent, View view, LinearLayout linearLayout, TitleView titleToolbar, TitleView subtitle, TitleView progressBar, TitleView rootLayout, TitleView appBar, IconView ratingBar, IconView container, TitleView seekBar, Space divider, Space toolbarContainer, Space toolbar, IconView icon) {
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
