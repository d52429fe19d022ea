package app;

import android.view.View;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class ChartBinding extends NoVariableBinding {
    public final TextView title;
    protected ChartElement mElement;

    protected ChartBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    public abstract void setElement(ChartElement element);
}
