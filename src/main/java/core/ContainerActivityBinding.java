package core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerActivityBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    protected ContainerActivityBinding(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
