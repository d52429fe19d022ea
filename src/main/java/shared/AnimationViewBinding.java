package shared;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import o.NoVariableBinding;

public abstract class AnimationViewBinding extends NoVariableBinding {
    public final LottieAnimationView animationView;

    protected AnimationViewBinding(Object bindingComponent, View root, LottieAnimationView animationView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
    }
}
