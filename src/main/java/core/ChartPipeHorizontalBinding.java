/*
 * Base data-binding class for a horizontal pipe chart layout, exposing the PipeChart view and
 * holding a presenter slot for generated subclasses.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public abstract class ChartPipeHorizontalBinding extends ViewDataBinding {
    public final PipeChart pipeChart;
    protected AEChartPipeHorizontalPresenter presenter;

    protected ChartPipeHorizontalBinding(Object obj, View view, PipeChart pipeChart) {
        // The zero registers no observable fields.
        super(obj, view, 0);
        this.pipeChart = pipeChart;
    }
}
