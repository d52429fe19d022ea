/*
 * Data-binding implementation for a PDF viewer layout. A static table maps each child view id to a
 * slot index, mapBindings fills an array of views, and the private constructor passes those views
 * to the superclass. Pending work is tracked with one dirty flag: construction and invalidateAll
 * set it to 1 and request a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. The binding has no variables or observed fields, so setVariable returns
 * true for any id and onFieldChange always returns false.
 */
package o;

import support.FragmentPdfViewerBinding;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class FragmentPdfViewerBindingImpl extends FragmentPdfViewerBinding {
    /**
     * Maps view resource ids to slots in the array built by mapBindings. Slot 0 is not listed
     * because the constructor reads the root LinearLayout from slot 0.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 (all bits set), which counts as pending until the constructor sets it to 1. A
     * value of 0 means there is nothing to rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.titleToolbar, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.pdfView, 4);
        VIEW_IDS.put(R.id.btnConfirm, 5);
        VIEW_IDS.put(R.id.progress, 6);
    }

    public FragmentPdfViewerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 7 is the root at slot 0 plus the six ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private FragmentPdfViewerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[5], (FrameLayout) objArr[3], (PdfDocumentView) objArr[4], (ProgressBar) objArr[6], (TextView) objArr[2], (Toolbar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding tag so the root view can be mapped back to its
        // binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
