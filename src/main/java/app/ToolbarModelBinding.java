/*
 * Abstract data-binding base holding five views and a ToolbarModel slot set through the abstract
 * setModel; one LinearLayout is kept private and the rest are public final.
 */
package app;

import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarModelBinding extends ViewDataBinding {
    public final TextView container;
    protected ToolbarModel model;
    private LinearLayout rootLayout;
    public final ImageView titleToolbar;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;

    public abstract void setModel(ToolbarModel model);

    /**
     * Both LinearLayout parameters share a type, so passing them swapped still compiles but stores
     * the root where toolbarContainer belongs.
     */
    protected ToolbarModelBinding(Object bindingComponent, View view, LinearLayout toolbarContainer, LinearLayout rootLayout, ImageView titleToolbar, Toolbar toolbar, TextView container) {
        super(bindingComponent, view, 0);
        this.toolbarContainer = toolbarContainer;
        this.rootLayout = rootLayout;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.container = container;
    }
}
