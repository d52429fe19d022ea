package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SecuritySettingsBinding extends ViewDataBinding {
    public final LinearLayout pageContainer;

    protected SecuritySettingsBinding(Object bindingComponent, View root, LinearLayout pageContainer) {
        super(bindingComponent, root, 0);
        this.pageContainer = pageContainer;
    }
}
