package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarModelBinding extends ViewDataBinding {
    public final TitleView container;
    protected ToolbarModel model;
    private LinearLayout rootLayout;
    public final IconView titleToolbar;
    public final ToolbarHeaderView toolbar;
    public final LinearLayout toolbarContainer;

    public abstract void setModel(ToolbarModel model);

    protected ToolbarModelBinding(Object bindingComponent, View view, LinearLayout toolbarContainer, LinearLayout rootLayout, IconView titleToolbar, ToolbarHeaderView toolbar, TitleView container) {
        super(bindingComponent, view, 0);
        this.toolbarContainer = toolbarContainer;
        this.rootLayout = rootLayout;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.container = container;
    }
}
