/*
 * Connects a check item layout (a root linear layout holding an image view and a text view) to the
 * data binding framework. The layout binds no variables or expressions. The dirty flag therefore
 * only records that a rebind was requested, and executing bindings just clears it. The public
 * constructor finds the views, tags the root with this binding, and schedules the first rebind.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class CheckItemBindingImpl extends CheckItemBinding {
    // Maps ids of views without their own binding to their index in the bound views array.
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * 1 means a rebind is pending and 0 means bindings are current; -1 is held only briefly while
     * the constructor runs.
     */
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.check, 1);
        viewsWithIds.put(R.id.label, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and its value discarded, since nothing in this layout
        // reads a variable.
        return true;
    }

    public CheckItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the
        // views whose ids are in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty makes hasPendingBindings true until the first
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
