/*
 * Concrete data binding whose whole dirty state is one long flag. The constructor and
 * invalidateAll set it to 1 and request a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports any nonzero value as pending. No variables or observed fields are
 * bound, so setVariable and onFieldChange only return fixed answers.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class QueueFileLogStore1 extends openLogFile {
    /**
     * Starts at -1 but is replaced by 1 in the constructor before the first rebind is requested.
     */
    private long MediaBrowserCompatSearchResultReceiver = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind so a concurrent executeBindings
            // cannot miss the change.
            this.MediaBrowserCompatSearchResultReceiver = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.MediaBrowserCompatSearchResultReceiver != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    public QueueFileLogStore1(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one view from the root; index 0 is the FrameLayout handed to the
        // superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private QueueFileLogStore1(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[0]);
        // Clears the layout-assigned tag on the FrameLayout, then tags the root with this binding
        // under R.id.dataBinding.
        this.IconCompatParcelizer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
