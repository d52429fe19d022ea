package support;

import android.view.View;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class InfoTextBinding extends NoVariableBinding {
    public final TextView infoText;

    protected InfoTextBinding(Object bindingComponent, View root, TextView infoText) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
    }
}
