package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.BarComparisonView;

public abstract class HorizontalBarOverviewBinding extends ViewDataBinding {
    public final BarComparisonView chart;

    protected HorizontalBarOverviewBinding(Object bindingComponent, View root, BarComparisonView chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
