package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BarOverviewBinding extends ViewDataBinding {
    public final View chart;

    protected BarOverviewBinding(Object bindingComponent, View root, View chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
