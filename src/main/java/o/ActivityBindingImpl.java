/*
 * Binds a layout whose root LinearLayout holds a TabLayout and a ViewPager2, and exposes them
 * through the StyledTabsGroupBinding superclass. The constructor maps the views, tags the root
 * with this binding and marks it dirty. executeBindings then only clears the dirty flags, because
 * no variable or observable field feeds any view. A group tabs presenter is accepted as a variable
 * but never stored.
 */
package o;

import support.StyledTabsGroupBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter;

public final class ActivityBindingImpl extends StyledTabsGroupBinding {

    /**
     * Maps view ids to slots in the bindings array, with tabs at 1 and viewPager at 2; slot 0 is
     * the root, so mapBindings is sized 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    /**
     * A non-zero value means a rebind is pending; it starts with all bits set, and the
     * constructor's invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (TabLayout) bindings[1], (ViewPager2) bindings[2]);

        rootLayout.setTag(null);
        // Tagging the root under R.id.dataBinding lets data binding find this binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 20 takes a group tabs presenter; the value is only type-checked here.
        if (20 == variableId) {
            AEGroupTabsPresenter presenter = (AEGroupTabsPresenter) variable;
        } else {
            // Any other id is rejected, so the method returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
