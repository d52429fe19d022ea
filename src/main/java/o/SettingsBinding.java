package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final LinearLayout rowContainer;
    public final TextView statusText;

    protected SettingsBinding(Object bindingComponent, View root, LinearLayout rowContainer, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rowContainer = rowContainer;
        this.statusText = statusText;
    }
}
