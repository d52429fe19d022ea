/*
 * Binds a face-liveness screen layout by mapping its view tree into ten slots, passing nine child
 * views to the superclass and keeping the root LinearLayout. The included info-text layout is the
 * only nested binding. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. A dirtyFlags field, read and written in synchronized blocks, records whether a
 * rebind is pending.
 */
package o;

import support.InfoTextBinding;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessView;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class FaceLivenessBinding extends FaceLivenessBindingBase {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts includes;
    private final LinearLayout textView;
    /**
     * Nonzero means a rebind is pending: 2 after a full invalidation, bit 0x1 after the included
     * binding reports a change, and 0 after executeBindings.
     */
    private long dirtyFlags;

    public FaceLivenessBinding(final DataBindingComponent component, final View view) {
        // Ten slots: index 0 is the root, 1 is the included layout, and 2 to 9 are the views
        // listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 10, FaceLivenessBinding.includes, FaceLivenessBinding.sViewsWithIds));
    }

    private FaceLivenessBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Each index must match the slot that sViewsWithIds or includes assigns, otherwise the
        // cast fails with a ClassCastException.
        super(component, view, (Button)array[6], (LinearLayout)array[5], (TextView)array[7], (FaceLivenessView)array[2], (Button)array[8], (InfoTextBinding)array[1], (TextView)array[9], (RelativeLayout)array[4], (LinearLayout)array[3]);
        this.dirtyFlags = -1L;
        this.textView = (LinearLayout)array[0];
        this.textView.setTag((Object)null);
        this.setContainedBinding(this.infoText);
        // Tags the root with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Marks everything dirty before the first rebind so that every binding runs once.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.infoText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.infoText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.infoText.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.infoText.setLifecycleOwner(owner);
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field id 0 is handled, and any other id reports no change.
        if (n != 0) {
            return false;
        }
        final InfoTextBinding binding = (InfoTextBinding) o;
        return this.handleFieldChange(n2);
    }

    private boolean handleFieldChange(final int n) {
        // Only change id 0 sets bit 0x1 and asks for a rebind by returning true.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate, so only the included binding is
        // executed.
        executeBindingsOn(this.infoText);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    static {
        // The included layout sits inside slot 0 and fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(10);
        FaceLivenessBinding.includes.layouts[0] = new String[]{ "view_info_text_rounded_grey" };
        FaceLivenessBinding.includes.indexes[0] = new int[]{ 1 };
        FaceLivenessBinding.includes.layoutIds[0] = new int[]{ 2131558800 };
        sViewsWithIds = new SparseIntArray();
        FaceLivenessBinding.sViewsWithIds.put(R.id.faceLivenessView, 2);
        FaceLivenessBinding.sViewsWithIds.put(R.id.topContainer, 3);
        FaceLivenessBinding.sViewsWithIds.put(R.id.toolbar, 4);
        FaceLivenessBinding.sViewsWithIds.put(R.id.backContainer, 5);
        FaceLivenessBinding.sViewsWithIds.put(R.id.backButton, 6);
        FaceLivenessBinding.sViewsWithIds.put(R.id.backText, 7);
        FaceLivenessBinding.sViewsWithIds.put(R.id.infoButton, 8);
        FaceLivenessBinding.sViewsWithIds.put(com.microblink.library.R.id.title, 9);
    }
}
