package o;

import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoticeBinding extends ViewDataBinding {
    public final ActionButton actionView;
    public final ImageView decorativeImage;
    public final TextView info;
    public final LinearLayout containerView;
    public final TextView title;
    protected NavigationAction navigationAction;

    protected BaseNoticeBinding(Object bindingComponent, View root, ActionButton actionView, ImageView decorativeImage, TextView info, LinearLayout containerView, TextView title) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.decorativeImage = decorativeImage;
        this.info = info;
        this.containerView = containerView;
        this.title = title;
    }

    public abstract void setNavigationAction(NavigationAction navigationAction);
}
