package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import core.PipeChart;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public abstract class ChartPipeBinding extends ViewDataBinding {
    public final PipeChart chart;
    protected AEChartPipeHorizontalPresenter presenter;

    protected ChartPipeBinding(Object bindingComponent, View root, PipeChart chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
