package support;

import android.view.View;
import android.view.ViewGroup;
import com.github.mikephil.charting.charts.LineChart;
import o.NoVariableBinding;

public abstract class ChartLineBinding extends NoVariableBinding {
    public final LineChart chart;
    /** The layout's root, which holds the chart. */
    public final ViewGroup parent;

    protected ChartLineBinding(Object bindingComponent, View root, LineChart chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
        this.parent = (ViewGroup) root;
    }
}
