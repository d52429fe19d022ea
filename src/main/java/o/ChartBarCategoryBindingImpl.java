/*
 * Data binding for a layout whose only mapped view is a stacked bar chart; it tracks nothing but
 * whether a rebind is pending. The constructor and invalidateAll set the state to 2 and request a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports any nonzero state.
 * setVariable returns true only for variable id 20, and onFieldChange always reports no change.
 */
package o;

import support.CategoryBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter;

public final class ChartBarCategoryBindingImpl extends CategoryBinding {
    /**
     * Starts at -1. Any nonzero value makes MediaBrowserCompatSearchResultReceiver report true.
     * Marking sets it to 2 and executeBindings() clears it to 0.
     */
    private long state = -1L;

    public ChartBarCategoryBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects one view slot from the root, and slot 0 becomes the chart passed to
        // the superclass.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ChartBarCategoryBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (app.StackedBarView) objArr[0]);
        this.chart.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.state = 2;
        }
        // requestRebind schedules a later executeBindings, which clears the state set just above.
        requestRebind();
    }

    @Override // o.RecognizerRunnerState
    public final void invalidateAll() {
        synchronized (this) {
            this.state = 2;
        }
        requestRebind();
    }

    @Override // o.RecognizerRunnerState
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.state != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.RecognizerRunnerState
    public final boolean setVariable(int i, Object obj) {
        // Only id 20 is accepted; a non-null object of another type makes the cast throw
        // ClassCastException.
        if (20 == i) {
            AEChartBarCategoryPresenter presenter = (AEChartBarCategoryPresenter) obj;
            return true;
        }
        return false;
    }

    @Override // o.RecognizerRunnerState
    public final void executeBindings() {
        synchronized (this) {
            this.state = 0;
        }
    }

    @Override // o.RecognizerRunnerState
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
