/*
 * Concrete binding for a layout whose root is a FrameLayout holding a CountdownTextView with id
 * textTimer. It binds no variables and observes no fields, so its dirty flags only record whether
 * a rebind is pending. Construction and invalidateAll set the flag to 1 and request a rebind, and
 * executeBindings clears it to 0.
 */
package o;

import shared.LabelTimerBinding;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class TextTimerBinding extends LabelTimerBinding {
    /**
     * Maps the textTimer view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 and is then set to 1 by the constructor. Any nonzero value means bindings are
     * pending.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textTimer, 1);
    }

    public TextTimerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 2 slots: index 0 is the root FrameLayout and index 1 is the timer
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private TextTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (app.CountdownTextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, where DataBindingUtil
        // looks for a view's binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind, so executing only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
