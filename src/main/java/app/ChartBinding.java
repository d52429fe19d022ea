package app;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChartBinding extends ViewDataBinding {
    public final TextView title;
    protected ChartElement mElement;

    protected ChartBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    public abstract void setElement(ChartElement element);
}
