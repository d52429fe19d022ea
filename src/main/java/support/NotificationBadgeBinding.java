package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import o.Object;

public abstract class NotificationBadgeBinding extends ViewDataBinding {
    public final LinearLayout badgeContainer;
    public final ImageView iconBadge;
    public final TextView badgeLabel;
    public final Object arg3;

    protected NotificationBadgeBinding(Object bindingComponent, View root, LinearLayout badgeContainer, ImageView iconBadge, TextView badgeLabel, Object arg3) {
        super(bindingComponent, root, 0);
        this.badgeContainer = badgeContainer;
        this.iconBadge = iconBadge;
        this.badgeLabel = badgeLabel;
        this.arg3 = arg3;
    }
}
