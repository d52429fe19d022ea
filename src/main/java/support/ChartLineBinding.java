package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ChartLineBinding extends ViewDataBinding {
    public final View chart;

    protected ChartLineBinding(Object bindingComponent, View root, View chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
