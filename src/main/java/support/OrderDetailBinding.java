/*
 * Data-binding implementation for an order-detail layout. It maps the views by id, wires two
 * clickable actions to an OrderDetailModel, and shows or hides both actions based on
 * model.hasActions(). setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then snapshots and clears those bits, installs listeners only on a full rebind,
 * and refreshes visibility when either bit is set. Clicks come back through onCallbackClick, which
 * sends each source id to its model method.
 */
package support;

import o.ClickCallback;
import o.BindingAdapters;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class OrderDetailBinding extends OrderDetailBindingBase implements ClickCallback.Listener {
    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 3, 4 and 5 are then
     * cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view model changed; bit 1: full rebind pending.
    private long dirtyFlags = -1L;
    private final View.OnClickListener firstActionListener;
    private final View.OnClickListener secondActionListener;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.textNumberOfOrders, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.listDetails, 5);
    }

    public OrderDetailBinding(final DataBindingComponent component, final View view) {
        // mapBindings collects 6 views from the layout into an array indexed by binding slot, with
        // no include layouts (null).
        this(component, view, mapBindings(component, view, 6, null, OrderDetailBinding.sViewsWithIds));
    }

    private OrderDetailBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Each slot index must match the view type cast here, or construction fails with a
        // ClassCastException.
        super(component, view, (LinearLayout)array[2], (TextView)array[1], (androidx.recyclerview.widget.RecyclerView)array[5], (LinearLayout)array[0], (TextView)array[4], (TextView)array[3]);
        this.firstAction.setTag(null);
        this.secondAction.setTag(null);
        this.headerView.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this);
        // Source id 2 matches the branch in onCallbackClick that calls onFirstAction, and id 1 the
        // branch that calls onSecondAction.
        this.firstActionListener = new ClickCallback(this, 2);
        this.secondActionListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 1 requests a full rebind, so the first executeBindings installs the click
            // listeners and sets visibility.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit remains set, including the initial
            // full-rebind bit.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only id 20 is accepted, the same id that setViewModel notifies. Any other id returns
        // false so the caller knows the variable was not handled here.
        if (20 == variableId) {
            this.setViewModel((OrderDetailModel)value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(final OrderDetailModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 0 marks a model change. Visibility is recomputed on the next executeBindings,
            // but listeners are not reinstalled.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock means changes that arrive while binding runs set fresh bits
            // and trigger another pass.
            this.dirtyFlags = 0L;
        }
        final OrderDetailModel model = this.viewModel;
        boolean actionsShown = false;
        // A null model leaves actionsShown false, hiding both actions; e.g. flags 1 with
        // hasActions() true shows both and skips listener setup.
        if ((flags & 0x3L) != 0x0L && model != null) {
            actionsShown = model.hasActions();
        }
        if ((flags & 0x2L) != 0x0L) {
            this.firstAction.setOnClickListener(this.firstActionListener);
            this.secondAction.setOnClickListener(this.secondActionListener);
        }
        if ((flags & 0x3L) != 0x0L) {
            BindingAdapters.bindVisibility(this.firstAction, actionsShown);
            BindingAdapters.bindVisibility(this.secondAction, actionsShown);
        }
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Unknown source ids and a null model are both ignored, so a click before a model is set
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final OrderDetailModel model = this.viewModel;
                if (model != null) {
                    model.onFirstAction();
                }
            }
        }
        else {
            final OrderDetailModel model2 = this.viewModel;
            if (model2 != null) {
                model2.onSecondAction();
            }
        }
    }
}
