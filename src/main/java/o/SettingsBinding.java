package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SettingsBinding extends NoVariableBinding {
    public final LinearLayout rowContainer;
    public final TextView statusText;

    protected SettingsBinding(Object bindingComponent, View root, LinearLayout rowContainer, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rowContainer = rowContainer;
        this.statusText = statusText;
    }
}
