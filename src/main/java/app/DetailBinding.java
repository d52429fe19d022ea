/*
 * Abstract data-binding base holding ten views of one layout and a DetailViewModel slot that
 * subclasses fill through setViewModel. The constructor only stores the views it is given, eight
 * public final ones for callers and two private ones, and tells ViewDataBinding there are zero
 * observable fields.
 */
package app;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView divider;
    public final TextView titleToolbar;
    /**
     * Null until a subclass's setViewModel stores a model; nothing in this class reads it.
     */
    protected DetailViewModel model;
    public final TextView progressBar;
    private LinearLayout rootLayout;
    public final ImageView ratingBar;
    public final TextView seekBar;
    public final Toolbar toolbar;
    private TextView toolbarContainer;
    public final ImageView subtitle;

    /**
     * Left to the concrete binding; this base only provides the protected field for it.
     */
    public abstract void setViewModel(DetailViewModel viewModel);

    protected DetailBinding(Object bindingComponent, View view, FrameLayout container, TextView titleToolbar, LinearLayout rootLayout, Toolbar toolbar, TextView toolbarContainer, ImageView ratingBar, TextView progressBar, TextView seekBar, TextView divider, ImageView subtitle) {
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
