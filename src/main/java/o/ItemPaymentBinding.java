package o;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentBinding extends ViewDataBinding {
    public final ImageView badge;
    public final LinearLayout layoutItem;
    public final FrameLayout badgeContainer;
    public final ImageView imageLogo;
    public final TextView textDescription;
    protected IntegratorPaymentItem integratorPaymentItem;

    protected app.ActionItemModel item;

    protected ItemPaymentBinding(Object bindingComponent, View root, ImageView badge, LinearLayout layoutItem, FrameLayout badgeContainer, ImageView imageLogo, TextView textDescription) {
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.layoutItem = layoutItem;
        this.badgeContainer = badgeContainer;
        this.imageLogo = imageLogo;
        this.textDescription = textDescription;
    }

    public abstract void setIntegratorPaymentItem(IntegratorPaymentItem integratorPaymentItem);
}
