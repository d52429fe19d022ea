package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import support.CustomAxisBarChart;

public abstract class HorizontalBarOverviewBinding extends ViewDataBinding {
    public final CustomAxisBarChart chart;

    protected HorizontalBarOverviewBinding(Object bindingComponent, View root, CustomAxisBarChart chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
