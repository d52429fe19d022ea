package o;

import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;

/**
 * Holds the header's frame, subtitle and title views. badgePresenter is kept for subclasses to
 * bind.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected AELabelNotificationBadgePresenter badgePresenter;
    public final FrameLayout frameView;
    public final TextView subtitleLabel;
    public final TextView titleLabel;

    protected HeaderBinding(Object obj, View view, FrameLayout frameView, TextView labelView, TextView titleLabel) {
        super(obj, view, 0);
        this.frameView = frameView;
        this.subtitleLabel = labelView;
        this.titleLabel = titleLabel;
    }

    // Inflates the layout without attaching it to the parent.
    public static HeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // viewGroup only supplies layout params, so the caller must add the returned root itself.
        // The cast throws ClassCastException if this layout id is bound to another binding class.
        return (HeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558516, viewGroup, false, null);
    }
}
