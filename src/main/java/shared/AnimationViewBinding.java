package shared;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationViewBinding extends ViewDataBinding {
    public final ImageView animationView;

    protected AnimationViewBinding(Object bindingComponent, View root, ImageView animationView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
    }
}
