package support;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationBadgeBinding extends ViewDataBinding {
    public final ConstraintLayout badgeContainer;
    protected AELabelNotificationBadgePresenter presenter;
    public final ImageView iconBadge;
    public final TextView badgeLabel;

    protected NotificationBadgeBinding(Object bindingComponent, View root, ConstraintLayout badgeContainer, ImageView iconBadge, TextView badgeLabel) {
        super(bindingComponent, root, 0);
        this.badgeContainer = badgeContainer;
        this.iconBadge = iconBadge;
        this.badgeLabel = badgeLabel;
    }
}
