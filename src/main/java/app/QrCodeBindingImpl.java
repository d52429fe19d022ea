/*
 * Data binding for a QR code screen that writes the view model's current state (image, text and
 * label) into three views. Setters and invalidation record pending work as bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and, if any
 * relevant bit is set, reads the state through the view model's delegate and pushes it to the
 * views. A missing view model or state sends nulls to the adapters.
 */
package app;

import o.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class QrCodeBindingImpl extends QrCodeBinding {
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills; slots 0 to 3 are
     * not listed here and are filled without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 marks a full invalidation. Starting at -1 sets every
     * bit, so the first executeBindings sees a nonzero j & 3.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;
    private final ImageView mFirstView;
    private final TextView mSecondView;

    static {
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.qrCodeContainer, 6);
        sViewsWithIds.put(R.id.qrCode, 7);
        sViewsWithIds.put(R.id.timer, 8);
    }

    public QrCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 to 8, the highest index used in the map and the casts below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private QrCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[8],
                (TextView) bindings[1], (Toolbar) bindings[5], (LinearLayout) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstView = (ImageView) bindings[2];
        this.mFirstView.setTag(null);
        this.mSecondView = (TextView) bindings[3];
        this.mSecondView.setTag(null);
        this.labelView.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to write every view, even before a view model
            // is set.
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
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (20 != i) {
            z = false;
        } else {
            setViewModel((QrCodeScreenViewModel) obj);
        }
        return z;
    }

    @Override
    public final void setViewModel(QrCodeScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id, 20, that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QrCodeViewModel viewModel = this.mViewModel;
        // Either bit triggers a rebind: after setViewModel j is 1, after invalidateAll j is 2, and
        // 1 & 3 and 2 & 3 are both nonzero.
        long j2 = j & 3;
        ImageSource image;
        TextSource text;
        String str;
        if (j2 != 0) {
            QrCodeState state;
            if (viewModel != null) {
                state = viewModel.stateDelegate.getValue((ObservableViewModel) viewModel,
                        QrCodeViewModel.delegatedProperties[0]);
            } else {
                state = null;
            }
            if (state != null) {
                text = state.text;
                str = state.label;
                image = state.image;
            } else {
                image = null;
                text = null;
                str = null;
            }
        } else {
            image = null;
            text = null;
            str = null;
        }
        if (j2 != 0) {
            BindingAdapters.bindImage(this.mFirstView, image, null, null, null);
            BindingAdapters.bindText(this.mSecondView, text);
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
