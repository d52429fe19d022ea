/*
 * Binds a title bar layout that has no bound variables. It locates the root container and four
 * id-mapped views. After that it only tracks a dirty flag, which the constructor and invalidateAll
 * set and executeBindings clears.
 */
package o;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class TitleBarBinding extends BaseTitleBarBinding {
    /**
     * Maps view ids to binding slots: rootView to 1, title to 2, spacer to 3 and optionsContainer
     * to 4. Slot 0 belongs to the layout root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootView, 1);
        sViewsWithIds.put(com.microblink.library.R.id.title, 2);
        sViewsWithIds.put(com.microblink.library.R.id.spacer, 3);
        sViewsWithIds.put(R.id.optionsContainer, 4);
    }

    public TitleBarBinding(DataBindingComponent component, View root) {
        // Five slots cover the root plus the four ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is passed first and slot 0 fifth. Any
        // change to the id table means rechecking this call.
        super(component, root, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (Space) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Every variable id is reported as handled and nothing is stored, unlike GroupBinding,
        // which accepts only id 20.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
