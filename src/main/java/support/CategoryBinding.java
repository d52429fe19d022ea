package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends ViewDataBinding {
    public final View chart;

    protected CategoryBinding(Object obj, View view, View chart) {
        super(obj, view, 0);
        this.chart = chart;
    }
}
