/*
 * Data-binding base for a bar-chart breakdown layout that keeps the layout's BarChart view and a
 * presenter field for subclasses, passing 0 local field observers to ViewDataBinding.
 */
package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter;

public abstract class ChartBarBreakdownBinding extends ViewDataBinding {
    protected AEChartBarBreakdownPresenter presenter;
    public final BarChart chart;

    protected ChartBarBreakdownBinding(Object component, View view, BarChart chart) {
        super(component, view, 0);
        this.chart = chart;
    }
}
