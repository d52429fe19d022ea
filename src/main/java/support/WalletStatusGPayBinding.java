package support;

import android.view.View;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class WalletStatusGPayBinding extends NoVariableBinding {
    public final TextView statusView;

    protected WalletStatusGPayBinding(Object bindingComponent, View root, TextView statusView) {
        super(bindingComponent, root, 0);
        this.statusView = statusView;
    }
}
