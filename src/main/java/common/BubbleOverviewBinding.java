package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import o.BubbleChartView;

public abstract class BubbleOverviewBinding extends ViewDataBinding {
    public final BubbleChartView chart;

    protected BubbleOverviewBinding(Object bindingComponent, View root, BubbleChartView chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
