/*
 * Binding for a horizontal pipe chart row: a linear-layout root with two text views and a chart.
 * mapBindings fills a four-slot array, where slot 3 is the chart found by id and slots 0 to 2 are
 * the root and the two text views. In dirtyFlags, bit 0 marks a new presenter and bit 1 a full
 * invalidate. executeBindings reads the presenter's model and writes its front and back values
 * into the two text views.
 */
package o;

import android.widget.TextView;
import support.ChartPipeBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public final class DetectorResult extends ChartPipeBinding {

    private static final SparseIntArray ids = new SparseIntArray();
    private final LinearLayout root;
    /**
     * Starts at -1, with all bits set, until the constructor narrows it to 2.
     */
    private long dirtyFlags = -1;
    private final TextView firstView;
    private final TextView secondView;

    static {
        // Only the chart needs an id entry, mapping it to slot 3. mapBindings fills slots 0 to 2
        // without one.
        ids.put(R.id.chart, 3);
    }

    public DetectorResult(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, ids));
    }

    private DetectorResult(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (core.PipeChart) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        // Each lookup tag is cleared once its view is held in a field.
        this.root.setTag(null);
        this.firstView = (TextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (TextView) bindings[2];
        this.secondView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a full bind, so the first executeBindings pass fills both text views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted. Any other id returns false and changes nothing.
        if (20 != i) {
            return false;
        }
        this.presenter = (AEChartPipeHorizontalPresenter) obj;
        synchronized (this) {
            // OR-ing bit 0 keeps any pending invalidate bit. The following calls then schedule
            // executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        MarkupSource secondValue;
        MarkupSource firstValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules a new one.
            this.dirtyFlags = 0;
        }
        AEAbstractPresenter presenter = this.presenter;
        // Mask 3 covers both the presenter bit and the invalidate bit. For example, flags of 2
        // after invalidateAll give a changed value of 2, so the texts are rebound.
        long changed = dirty & 3;
        // Without a presenter or without a model, both text views are bound with null.
        if (changed == 0 || presenter == null) {
            secondValue = null;
            firstValue = null;
        } else {
            app.AEChartPipeHorizontal viewModel = (app.AEChartPipeHorizontal) presenter.model;
            if (viewModel != null) {
                MarkupSource first = viewModel.getFront();
                MarkupSource second = viewModel.getBack();
                firstValue = first;
                secondValue = second;
            } else {
                firstValue = null;
                secondValue = null;
            }
        }
        if (changed != 0) {
            BindingAdapters.bindText(this.firstView, firstValue);
            BindingAdapters.bindText(this.secondView, secondValue);
        }
    }
}
