/*
 * Data binding for a navigation layout. It takes the root RelativeLayout, a bottom navigation view
 * and a fragment container out of the inflated view. A single dirty-flag field, guarded by this
 * instance's lock, tracks pending work. The constructor and invalidateAll set it to 2 and request
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class NavigationLayoutBindingImpl extends NavigationLayoutBinding {
    /**
     * Maps two view ids to slots 1 and 2 of the three-entry bindings array; slot 0 is cast to the
     * root layout.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor sets the value.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout navigationContainer;

    public NavigationLayoutBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills a 3-slot array by VIEW_IDS before the private constructor casts each
        // slot.
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private NavigationLayoutBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (BottomNavigationView) views[2], (FragmentContainerView) views[1]);
        this.navigationContainer = (RelativeLayout) views[0];
        this.navigationContainer.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.navigationContainer, 1);
        VIEW_IDS.put(R.id.bottomNavigation, 2);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 20 returns false. For id 20, null passes and a value of another type
        // throws ClassCastException.
        if (20 != i) {
            return false;
        }
        // variable 20 is accepted after a type check only
        NavigationModel model = (NavigationModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this clear, hasPendingBindings reports false until invalidateAll sets the flag
            // again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
