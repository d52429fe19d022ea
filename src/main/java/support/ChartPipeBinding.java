package support;

import android.view.View;

import core.ChartPipeHorizontalBinding;
import core.PipeChart;

/**
 * The horizontal pipe chart's binding under the name its presenter gives it: the first commit's
 * core.ChartPipeHorizontalBinding, whose pipe chart the presenter calls chart.
 */
public abstract class ChartPipeBinding extends ChartPipeHorizontalBinding {
    public final PipeChart chart;

    protected ChartPipeBinding(Object bindingComponent, View root, PipeChart chart) {
        super(bindingComponent, root, chart);
        this.chart = chart;
    }
}
