package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter;

/**
 * Holds a list item's title label, subtitle label and action button. The listSelector presenter is
 * kept for subclasses to bind.
 */
public abstract class ItemListSelectorActionBinding extends ViewDataBinding {
    public final ActionButton actionButton;
    protected AEInputItemListSelectorPresenter listSelector;
    public final TextView subtitleLabel;
    public final TextView titleLabel;

    protected ItemListSelectorActionBinding(Object obj, View view, TextView labelView, TextView labelView2, ActionButton actionButton) {
        super(obj, view, 0);
        this.titleLabel = labelView;
        this.subtitleLabel = labelView2;
        this.actionButton = actionButton;
    }
}
