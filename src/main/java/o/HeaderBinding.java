/*
 * Shared base for two header layouts. One constructor fills the badge views (frame, subtitle,
 * title), and the other fills the header container, header text and toolbar. Whichever set a
 * constructor does not take is left null, so code using a HeaderBinding must know which layout
 * produced it before touching either set. The static inflate builds the badge layout.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;

public abstract class HeaderBinding extends ViewDataBinding {
    protected AELabelNotificationBadgePresenter badgePresenter;
    public final FrameLayout frameView;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    /** The base fragment's header (layout_header, {@link HeaderLayoutBinding}): content container, scrolled title and toolbar. */
    public final ViewGroup headerContainer;
    public final TextView headerText;
    public final Toolbar toolbar;

    /**
     * Used for the badge layout, so the header container, header text and toolbar stay null.
     */
    protected HeaderBinding(Object obj, View view, FrameLayout frameView, TextView labelView, TextView titleLabel) {
        super(obj, view, 0);
        this.frameView = frameView;
        this.subtitleLabel = labelView;
        this.titleLabel = titleLabel;
        this.headerContainer = null;
        this.headerText = null;
        this.toolbar = null;
    }

    protected HeaderBinding(Object obj, View view, ViewGroup headerContainer, TextView headerText, Toolbar toolbar) {
        super(obj, view, 0);
        this.frameView = null;
        this.subtitleLabel = null;
        this.titleLabel = null;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    // Inflates the layout without attaching it to the parent.
    public static HeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Passing null uses no binding component. The cast requires the badge layout's binding
        // class to extend HeaderBinding.
        return (HeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_ae_label_notification_badge, viewGroup, false, null);
    }
}
