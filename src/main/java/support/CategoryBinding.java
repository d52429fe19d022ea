package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends ViewDataBinding {
    public final app.StackedBarView chart;

    protected CategoryBinding(Object obj, View view, app.StackedBarView chart) {
        super(obj, view, 0);
        this.chart = chart;
    }
}
