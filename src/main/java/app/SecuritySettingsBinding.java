package app;

import android.view.View;
import android.widget.LinearLayout;
import o.NoVariableBinding;

public abstract class SecuritySettingsBinding extends NoVariableBinding {
    public final LinearLayout pageContainer;

    protected SecuritySettingsBinding(Object bindingComponent, View root, LinearLayout pageContainer) {
        super(bindingComponent, root, 0);
        this.pageContainer = pageContainer;
    }
}
