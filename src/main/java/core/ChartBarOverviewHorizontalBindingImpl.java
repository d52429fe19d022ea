/*
 * Data-binding implementation for a horizontal bar overview layout whose single mapped view is a
 * BarComparisonView. A long flag word tracks pending rebinds. Construction and invalidateAll set
 * it to 2 and request a rebind, hasPendingBindings reports any nonzero value, and executeBindings
 * clears it to 0 without pushing data to the view. Every read and write of the flags is
 * synchronized on the instance.
 */
package core;

import app.BarComparisonView;
import common.HorizontalBarOverviewBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter;

public final class ChartBarOverviewHorizontalBindingImpl extends HorizontalBarOverviewBinding {
    private long dirtyFlags;

    private ChartBarOverviewHorizontalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 of the mapped views is the chart root, which is why mapBindings is asked for
        // exactly one slot.
        super(bindingComponent, view, (BarComparisonView) objArr[0]);
        this.dirtyFlags = -1L;
        // The chart's tag is cleared after mapping, and the root view is tagged with this binding
        // under R.id.dataBinding so the binding can be found from the view.
        this.chart.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ChartBarOverviewHorizontalBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is recognised; any other id returns false so the caller knows it was
        // not set here.
        if (20 != i) {
            return false;
        }
        AEChartBarOverviewHorizontalPresenter presenter = (AEChartBarOverviewHorizontalPresenter) obj;
        return true;
    }
}
