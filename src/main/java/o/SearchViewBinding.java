package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the search layout's views. The generated subclass fills them from the bindings array and
 * binds the model through setModel.
 */
public abstract class SearchViewBinding extends ViewDataBinding {
    public final ArrowView arrow;
    protected SearchModel model;
    public final FrameView pinnedHeader;
    private ScrollPanel scrollPanel;
    public final LinearLayout scrollContainer;
    public final ActionButton actionButton;
    public final LabelView titleLabel;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(SearchModel model);

    protected SearchViewBinding(Object obj, View view, ArrowView arrowView, FrameView frameView, LinearLayout linearLayout, ScrollPanel scrollPanel, ActionButton actionButton, LabelView labelView) {
        super(obj, view, 0);
        this.arrow = arrowView;
        this.pinnedHeader = frameView;
        this.scrollContainer = linearLayout;
        this.scrollPanel = scrollPanel;
        this.actionButton = actionButton;
        this.titleLabel = labelView;
    }
}
