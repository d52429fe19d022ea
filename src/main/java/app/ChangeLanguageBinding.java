package app;

import android.view.View;
import android.widget.FrameLayout;
import o.NoVariableBinding;

public abstract class ChangeLanguageBinding extends NoVariableBinding {
    public final FrameLayout container;

    protected ChangeLanguageBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
