/*
 * Binds a six-view layout whose only binding is a click listener on the image view, which leads to
 * the bound DataBindingListener's onChange. The dirty flags use two bits: 2 means a full rebind is
 * pending, and 1 means the listener was replaced. The constructor and invalidateAll set bit 2,
 * setListener adds bit 1, and executeBindings reads both bits and clears them. Clicks read
 * mListener at the moment they happen, so a new listener works without the handler being attached
 * again.
 */
package o;

import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class BaseBindingImpl extends LanguageSettingsNewBinding implements ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // ids of views without binding expressions, mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(com.microblink.library.R.id.title, 3);
        sparseIntArray.put(R.id.selectLanguage, 4);
        sparseIntArray.put(R.id.spaceBottom, 5);
    }

    public BaseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects six views: indices 2 to 5 come from the id map, and indices 0 and 1
        // have no entry in it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private BaseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the index that mapBindings used; for example, index 4 is the
        // selectLanguage RadioGroup.
        super(dataBindingComponent, view, (ProgressBar) objArr[2], (TextView) objArr[0], (RadioGroup) objArr[4], (ImageView) objArr[1], (Space) objArr[5], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.textHolderTwo.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onCallbackClick ignores its int argument, so the 1 has no effect in this class.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Starting with bit 2 makes the first executeBindings attach the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.BaseBinding, androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 20 is the listener's variable id, the same id that setListener passes to
        // notifyPropertyChanged; any other id returns false.
        if (20 == i) {
            setListener((DataBindingListener) obj);
            return true;
        }
        return false;
    }

    @Override // app.BaseBinding
    public final void setListener(DataBindingListener dataBindingListener) {
        this.mListener = dataBindingListener;
        synchronized (this) {
            // Bit 1 only records the change, and executeBindings has no step that acts on it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a flag set during a rebind stays
            // set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DataBindingListener dataBindingListener = this.mListener;
        // Only bit 2 attaches the listener, so a setListener call on its own does not.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int i, View view) {
        DataBindingListener dataBindingListener = this.mListener;
        if (dataBindingListener != null) {
            dataBindingListener.onChange();
        }
    }
}
