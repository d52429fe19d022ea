package shared;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationViewBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    protected AnimationViewBinding(Object bindingComponent, View root, LottieAnimationView animationView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
    }
}
