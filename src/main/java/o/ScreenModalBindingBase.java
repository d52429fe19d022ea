package o;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenModalBindingBase extends ViewDataBinding {
    public final FrameLayout constraintLayoutContainer;
    public final FrameLayout container;
    public final View screenModalBackground;
    public final FrameLayout screenModalContainer;
    public final FrameLayout searchViewContainer;
    public final ActionButton titleText;
    public final TextView iconView;
    protected Fragment activityHost;
    protected ModelHolder modelHolder;

    protected ScreenModalBindingBase(Object bindingComponent, View root, FrameLayout constraintLayoutContainer, FrameLayout container, View screenModalBackground, FrameLayout screenModalContainer, FrameLayout searchViewContainer, ActionButton titleText, TextView iconView) {
        super(bindingComponent, root, 0);
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.container = container;
        this.screenModalBackground = screenModalBackground;
        this.screenModalContainer = screenModalContainer;
        this.searchViewContainer = searchViewContainer;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    public abstract void setActivityHost(Fragment activityHost);

    public abstract void setModelHolder(ModelHolder modelHolder);
}
