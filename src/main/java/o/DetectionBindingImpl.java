/*
 * Binds a layout whose only view is the half-circle gauge chart and which has no bound
 * expressions. The dirty flags only record whether a rebind is pending, and executeBindings just
 * clears them. The constructor maps one binding slot, passes the gauge to the base binding,
 * registers itself on the root view and schedules a first rebind.
 */
package o;

import support.ChartHalfCircleBinding;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter;

public final class DetectionBindingImpl extends ChartHalfCircleBinding {
    private long mDirtyFlags;

    public DetectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot: index 0 is the root, which is also the gauge chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (app.ArcGaugeView) bindings[0]);
        this.mDirtyFlags = -1;
        this.chart.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a full rebind and is the same value invalidateAll sets, so
            // hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (20 != variableId) {
            return false;
        }
        // The variable is only type-checked, it is not bound to any view.
        AEChartPipeHalfCirclePresenter presenter = (AEChartPipeHalfCirclePresenter) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
