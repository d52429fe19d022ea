/*
 * Binds a scan screen layout, including an included info text layout, through ViewDataBinding. The
 * static tables tell mapBindings where each view goes in a nine-slot array, and the constructor
 * passes those slots to the superclass. A dirty-flag word tracks pending work: invalidateAll and
 * field changes set bits, and executeBindings clears them before running the included binding.
 */
package support;

import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ScanActivityBindingImpl extends DocumentScanBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // There are nine slots: index 0 is the root, index 1 is the included layout, and indexes 2
        // to 8 are the views listed in VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        ViewDataBinding.IncludedLayouts rootInclude =
            INCLUDES;
        rootInclude.layouts[0] = new String[] {"view_info_text_rounded_grey"};
        rootInclude.indexes[0] = new int[] {1};
        rootInclude.layoutIds[0] = new int[] {2131558800};
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.documentPictureView, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.backContainer, 4);
        VIEW_IDS.put(R.id.backButton, 5);
        VIEW_IDS.put(R.id.backText, 6);
        VIEW_IDS.put(R.id.toolbarTitle, 7);
        VIEW_IDS.put(R.id.infoButton, 8);

    }
    // views
    private final FrameLayout mViewInfoText;

    public ScanActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a nine-element array using INCLUDES and
        // VIEW_IDS, and the private constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private ScanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (InfoTextBinding) bindings[1]
            , (cz.ralnono.zenid.sdk.DocumentPictureView) bindings[2]
            , (Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            );
        // Links the included binding to this one so that its rebind requests pass through this
        // binding.
        setContainedBinding(this.infoText);
        this.mViewInfoText = (FrameLayout) bindings[0];
        this.mViewInfoText.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind once every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing them, so a 0x1 bit from
                // an earlier field change is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        infoText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when the
        // outer flags are zero.
        if (infoText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfoText((InfoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfoText(InfoTextBinding ViewInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change to the whole included binding (field id 0) sets bit 0x1; any
                    // other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change that arrives during
            // that call sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoText);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
