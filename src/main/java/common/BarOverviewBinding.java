package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import o.ChartOverviewView;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter;

public abstract class BarOverviewBinding extends ViewDataBinding {
    protected AEChartBarOverviewPresenter presenter;
    public final ChartOverviewView chart;

    protected BarOverviewBinding(Object bindingComponent, View root, ChartOverviewView chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
