package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.LineChart;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.ChartLineBinding;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ElementAeChartLineBinding extends ChartLineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart, 1);
    }

    public ElementAeChartLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ElementAeChartLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LineChart) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
