package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoticeBinding extends ViewDataBinding {
    public final ActionButton actionView;
    public final ImageView decorativeImage;
    public final AppTextView info;
    public final LinearLayout containerView;
    public final AppTextView title;
    protected NavigationAction navigationAction;

    protected BaseNoticeBinding(Object bindingComponent, View root, ActionButton actionView, ImageView decorativeImage, AppTextView info, LinearLayout containerView, AppTextView title) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.decorativeImage = decorativeImage;
        this.info = info;
        this.containerView = containerView;
        this.title = title;
    }

    public abstract void setNavigationAction(NavigationAction navigationAction);
}
