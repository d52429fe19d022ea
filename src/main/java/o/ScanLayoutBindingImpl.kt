/*
 * Binds a ScanViewModel to the views of a scan screen through Android data binding and sends two
 * of its clicks back to that model. The two-argument constructor calls mapBindings over 22 slots,
 * using the companion's table of view ids. The private constructor passes the resulting array to
 * the ScanLayoutBinding superclass and keeps four more views for itself. A Long of dirty bits,
 * read and written under synchronized(this), records what needs rebinding. setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits, then
 * pushes values to the views.
 */
package o

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ImageModel
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The superclass takes its views by fixed positions in the array; positions 9 to 21 match the
 * companion's sViewsWithIds table, and the four views kept in this class come from positions 0, 2,
 * 5 and 6 of the same array.
 */
class ScanLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : ScanLayoutBinding(bindingComponent, root
        , os[13] as TextView?, os[12] as TextView?, os[3] as ConstraintLayout?, os[4] as ImageView?, os[16] as LinearLayout?, os[15] as LinearLayout?, os[7] as ConstraintLayout?, os[8] as ImageView?, os[9] as RecognizerRunnerView?, os[14] as FrameLayout?, os[17] as TextView?, os[21] as Space?, os[18] as Space?, os[20] as TextView?, os[19] as TextView?, os[1] as TextView?, os[11] as Toolbar?, os[10] as LinearLayout?
), ClickCallback.Listener {
    // bit 0: viewModel changed, bit 1: listeners and content descriptions still to be bound
    private var dirtyFlags: Long = -1
    private val galleryButton: ConstraintLayout
    private val textViewToGallery: TextView
    private val toolbarCancel: ImageView
    private val galleryPickButton: ImageView

    private val mCallback12: View.OnClickListener
    private val mCallback11: View.OnClickListener

    /**
     * Each bound view's tag is cleared and the root is tagged with this binding before the two
     * click callbacks are created; their numbers 1 and 2 are the source ids that onCallbackClick
     * later switches on.
     */
    init {
        this.accountHint.setTag(null as Any?)
        this.accountLabel.setTag(null as Any?)
        this.bottom.setTag(null as Any?)
        this.toolbar.setTag(null as Any?)
        val galleryButton = os[0] as ConstraintLayout
        this.galleryButton = galleryButton
        this.galleryButton.setTag(null as Any?)
        val textViewToGallery = os[2] as TextView
        this.textViewToGallery = textViewToGallery
        this.textViewToGallery.setTag(null as Any?)
        val toolbarCancel = os[5] as ImageView
        this.toolbarCancel = toolbarCancel
        this.toolbarCancel.setTag(null as Any?)
        val galleryPickButton = os[6] as ImageView
        this.galleryPickButton = galleryPickButton
        this.galleryPickButton.setTag(null as Any?)
        this.scanHint.setTag(null as Any?)
        root.setTag(R.id.dataBinding, this)
        this.mCallback11 = ClickCallback(this, 1)
        this.mCallback12 = ClickCallback(this, 2)
        // Plain assignment drops the initial -1, so only bit 1 is pending until a view model is
        // set; because values are checked against 0x3, the first pass still pushes defaults (false
        // visibility, null text and image).
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, ScanLayoutBindingImpl.sViewsWithIds)) {
    }

    /**
     * Bit 1 alone refreshes everything: executeBindings tests values against 0x3 and listeners
     * against 0x2.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Only variable id 20 is accepted; any other id returns false and changes nothing, and a value
     * of another type fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setViewModel(variable as ScanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The or keeps a pending bit 1, so listeners not yet attached are still attached on the next
     * pass.
     */
    override fun setViewModel(viewModel: ScanViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Copying and zeroing the flags under the lock means a model set during this pass raises new
     * bits and triggers another pass rather than being lost.
     */
    public override fun executeBindings() {
        val previousDirtyFlags: Long
        synchronized(this) {
            previousDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = viewModel
        var galleryEnabled = false
        var toolbarHint: String? = null
        var galleryButtonIcon: ImageModel? = null
        var scanHintText: String? = null
        var cameraEnabled = false
        // Example: after only setViewModel the flags are 0x1, so values are rebound here but the
        // listener block at the end is skipped.
        val dirtyFlagsLocal003 = previousDirtyFlags and 0x3L
        if (dirtyFlagsLocal003 != 0L) {
            if (viewModel != null) {
                galleryEnabled = viewModel.galleryEnabled != null
                toolbarHint = viewModel.hint
                galleryButtonIcon = viewModel.image
                scanHintText = viewModel.scanHintText
            }
            // Depends only on the hint, so textViewToGallery is visible exactly when it has text.
            cameraEnabled = toolbarHint != null
        }
        if (dirtyFlagsLocal003 != 0L) {
            bindVisibility(accountHint, galleryEnabled)
            TextViewBindingAdapter.setText(textViewToGallery, toolbarHint)
            bindVisibility(textViewToGallery, cameraEnabled)
            bindImage(toolbarCancel, galleryButtonIcon, null, null, null)
            TextViewBindingAdapter.setText(scanHint, scanHintText)
        }

        // Runs after construction or invalidateAll only; the click callbacks need no re-attaching
        // when the model changes because they read viewModel when clicked.
        if (previousDirtyFlags and 0x2L != 0L) {
            val cameraHint = accountLabel.resources.getString(R.string.select_from_list)
            accountLabel.contentDescription = cameraHint
            bottom.setOnClickListener(mCallback12)
            val closeHint = toolbar.resources.getString(2131886177)
            toolbar.contentDescription = closeHint
            galleryPickButton.setOnClickListener(mCallback11)
            val galleryButtonHint = galleryPickButton.resources.getString(2131886173)
            galleryPickButton.contentDescription = galleryButtonHint
        }

    }

    /**
     * No observable fields are tracked, so changes inside the view model never rebind by
     * themselves; only setViewModel or invalidateAll do.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // indexes of the views with ids in the array returned by mapBindings
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.recognizerView, 9)
            sViewsWithIds.put(R.id.topContainer, 10)
            sViewsWithIds.put(R.id.toolbar, 11)
            sViewsWithIds.put(R.id.accountLabel, 12)
            sViewsWithIds.put(R.id.accountHint, 13)
            sViewsWithIds.put(R.id.scanArea, 14)
            sViewsWithIds.put(R.id.bottomContainer, 15)
            sViewsWithIds.put(R.id.bottom, 16)
            sViewsWithIds.put(R.id.scanHint, 17)
            sViewsWithIds.put(R.id.spacerTop, 18)
            sViewsWithIds.put(R.id.textGalleryScan, 19)
            sViewsWithIds.put(R.id.textGalleryHint, 20)
            sViewsWithIds.put(R.id.spacerBottom, 21)
        }
    }

    /**
     * Source 1 is attached to galleryPickButton and source 2 to bottom; with no view model set,
     * either click does nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackArg_0: View?) {

        if (sourceId == 1) {
            val viewModel2 = viewModel
            if (viewModel2 != null) {
                viewModel2.onGalleryClick(callbackArg_0)
            }
        } else if (sourceId == 2) {
            val viewModel2 = viewModel
            if (viewModel2 != null) {
                viewModel2.closeHandler.close()
            }
        }
    }

}
