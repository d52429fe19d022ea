/*
 * Data-binding class for a layout whose single bound view is a bubble chart. The state field
 * tracks pending work under the instance lock: the constructor and invalidateAll set it to 2 and
 * request a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it.
 */
package o;

import o.BubbleChartView;
import common.BubbleOverviewBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBubblePresenter;

public final class BoundViewHolder extends BubbleOverviewBinding {
    /**
     * Starts at -1 until the constructor sets 2; 2 means bindings are pending and 0 means they
     * have run.
     */
    private long state = -1;

    public BoundViewHolder(DataBindingComponent component, View root) {
        // Maps one bound view from the root; slot 0 holds the chart handed to the superclass.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private BoundViewHolder(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (BubbleChartView) bindings[0]);
        this.chart.setTag(null);
        // Tags the root view with this object so the binding can be found again from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.state = 2L;
        }
        requestRebind();
    }

    @Override // o.ChartBubbleBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.state = 2L;
        }
        requestRebind();
    }

    @Override // o.ChartBubbleBinding
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.state != 0;
        }
        return z;
    }

    @Override // o.ChartBubbleBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false.
        if (20 != i) {
            return false;
        }
        AEChartBubblePresenter presenter = (AEChartBubblePresenter) obj;
        return true;
    }

    @Override // o.ChartBubbleBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings report false until invalidateAll sets 2
            // again.
            this.state = 0L;
        }
    }

    @Override // o.ChartBubbleBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
