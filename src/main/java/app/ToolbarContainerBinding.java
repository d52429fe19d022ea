/*
 * Abstract data-binding base that stores five views of one layout, four public final and one
 * FrameLayout kept private, and reports zero observable fields.
 */
package app;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout rootLayout;
    public final TextView titleToolbar;
    public final Toolbar toolbar;
    private FrameLayout toolbarContainer;

    /**
     * Arguments are stored as given; the two FrameLayout parameters share a type, so swapping them
     * still compiles but exchanges the views.
     */
    protected ToolbarContainerBinding(Object bindingComponent, View view, FrameLayout container, LinearLayout rootLayout, TextView titleToolbar, Toolbar toolbar, FrameLayout toolbarContainer) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.rootLayout = rootLayout;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
}
