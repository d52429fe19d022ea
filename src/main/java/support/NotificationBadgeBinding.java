package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationBadgeBinding extends ViewDataBinding {
    public final LinearLayout badgeContainer;
    public final ImageView iconBadge;
    public final TextView badgeLabel;

    protected NotificationBadgeBinding(Object bindingComponent, View root, LinearLayout badgeContainer, ImageView iconBadge, TextView badgeLabel) {
        super(bindingComponent, root, 0);
        this.badgeContainer = badgeContainer;
        this.iconBadge = iconBadge;
        this.badgeLabel = badgeLabel;
    }
}
