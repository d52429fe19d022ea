package app;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SecuritySettingsBinding extends ViewDataBinding {
    public final FrameLayout pageContainer;

    protected SecuritySettingsBinding(Object bindingComponent, View root, FrameLayout pageContainer) {
        super(bindingComponent, root, 0);
        this.pageContainer = pageContainer;
    }
}
