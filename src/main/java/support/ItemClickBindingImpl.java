package support;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;
import o.CallbackClickListener;

public final class ItemClickBindingImpl extends ItemClickBinding
        implements CallbackClickListener.Listener {
    /**
     * Maps the pdfView id to slot 2 of the binding array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pdfView, 2);
    }

    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the handler changed and bit 2 means the click listener must be attached.
     * Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mContainer;

    public ItemClickBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root container, 1 the action container and 2 the pdfView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemClickBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[1], (PdfView) objArr[2]);
        this.clickableView.setTag(null);
        this.mContainer = (LinearLayout) objArr[0];
        this.mContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new CallbackClickListener(this, 1);
        synchronized (this) {
            // Bit 2 makes the first execution attach the click listener.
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
            // Bindings are pending while any dirty bit is set.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 20 is the only variable id accepted. Any other id returns false and leaves state
        // unchanged.
        if (20 != i) {
            return false;
        }
        setHandler((ItemClickHandler) obj);
        return true;
    }

    @Override
    public final void setHandler(ItemClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock keeps flags set during execution from being
            // lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemClickHandler handler = this.handler;
        // The listener is attached only on bit 2. The handler is read at click time, so a handler
        // change needs no rebinding.
        if ((j & 2) != 0) {
            this.clickableView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        ItemClickHandler handler = this.handler;
        // With no handler a click is ignored.
        if (handler != null) {
            handler.onItemClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a field change never needs a rebind.
        return false;
    }
}
