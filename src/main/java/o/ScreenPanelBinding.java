/*
 * Base binding for the screen panel layout. It hands the arrow, pinned header, scroll container,
 * action button and title label to subclasses as public final fields and keeps the model in a
 * protected field.
 */
package o;

import support.ArrowView;
import androidx.core.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the screen panel layout's views. The generated subclass fills them from the bindings array and
 * binds the model through setModel.
 */
public abstract class ScreenPanelBinding extends ViewDataBinding {
    public final ArrowView arrow;
    protected ModelHolder model;
    public final FrameLayout pinnedHeader;
    /**
     * Unlike the other views, the scroll panel is private and not final, so subclasses cannot
     * reach it.
     */
    private NestedScrollView scrollPanel;
    public final LinearLayout scrollContainer;
    public final ActionButton actionButton;
    public final TextView titleLabel;

    public abstract void setModel(ModelHolder model);

    protected ScreenPanelBinding(Object obj, View view, ArrowView arrowView, FrameLayout frameView, LinearLayout linearLayout, NestedScrollView scrollPanel, ActionButton actionButton, TextView labelView) {
        super(obj, view, 0);
        this.arrow = arrowView;
        this.pinnedHeader = frameView;
        this.scrollContainer = linearLayout;
        this.scrollPanel = scrollPanel;
        this.actionButton = actionButton;
        this.titleLabel = labelView;
    }
}
