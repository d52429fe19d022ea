package core;

import android.view.View;
import android.widget.FrameLayout;
import o.NoVariableBinding;

public abstract class ContainerActivityBinding extends NoVariableBinding {
    public final FrameLayout fragmentContainer;

    protected ContainerActivityBinding(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
