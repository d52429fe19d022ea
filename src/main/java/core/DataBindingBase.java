package core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public final FrameLayout aeContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final ThumbnailFrameView frameLayout;
    protected ImageModel imageModel;
    protected ImageSetter imageSetter;

    protected DataBindingBase(Object bindingComponent, View root, FrameLayout aeContainer, CoordinatorLayout coordinatorLayout, ThumbnailFrameView frameLayout) {
        super(bindingComponent, root, 0);
        this.aeContainer = aeContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setImageModel(ImageModel imageModel);

    public abstract void setImageSetter(ImageSetter imageSetter);
}
