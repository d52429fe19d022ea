package support;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter;

public abstract class ChartBarBreakdownBinding extends ViewDataBinding {
    protected AEChartBarBreakdownPresenter presenter;
    public final FrameLayout chart;

    protected ChartBarBreakdownBinding(Object component, View view, FrameLayout chart) {
        // Zero tells ViewDataBinding this binding observes no local fields; the chart layout is
        // stored as given.
        super(component, view, 0);
        this.chart = chart;
    }
}
