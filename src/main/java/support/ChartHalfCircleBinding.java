package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ArcGaugeView;

public abstract class ChartHalfCircleBinding extends ViewDataBinding {
    public final ArcGaugeView chart;

    protected ChartHalfCircleBinding(Object bindingComponent, View root, ArcGaugeView chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
