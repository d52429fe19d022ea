package support;

import android.view.View;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class ListSelectorBinding extends NoVariableBinding {
    public final TextView titleView;

    protected ListSelectorBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
