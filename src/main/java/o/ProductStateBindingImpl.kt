/*
 * Binds a product-state row to two variables: a presenter (id 20) whose model is an
 * AEProductState, and a nullable highlighted flag (id 16) that picks expanded or collapsed header
 * texts. Setters record dirty bits and request a rebind. executeBindings snapshots the bits, reads
 * model fields and adds derived bits for the expanded or collapsed branch. It then writes texts,
 * image, visibility and minimum height. Clicks go through a ClickCallback to onCallbackClick,
 * which passes the model's click action to the presenter's action handler.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Barrier
import support.ProductStateBinding
import app.AEProductState
import app.ImageModel
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter

/**
 * Slots are cast by index: 0 is the ConstraintLayout, 1 the only ImageView, 8 the Barrier, and the
 * others are TextViews.
 */
class ProductStateBindingImpl private constructor(root: DataBindingComponent?, view: View, bindings: Array<out Any?>) : ProductStateBinding(root, view, bindings[8] as Barrier?, bindings[0] as ConstraintLayout?, bindings[5] as TextView?, bindings[6] as TextView?, bindings[1] as ImageView?, bindings[7] as TextView?, bindings[4] as TextView?, bindings[3] as TextView?, bindings[2] as TextView?), ClickCallback.Listener {
    // Dirty bits: 1 = presenter, 2 = expanded state, 4 = full rebind
    private var dirtyFlags: Long = -1L
    /**
     * Created in init with source id 1 and attached only on a full rebind.
     */
    private val clickListener: View.OnClickListener

    /**
     * Collects 9 slots, index 0 to 8, for the primary constructor to cast.
     */
    constructor(root: DataBindingComponent?, view: View) : this(root, view, mapBindings(root, view, 9, null, SCANNING_MODE_IDS))

    @Override
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    @Override
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Id 20 stores the presenter and sets bit 1. Id 16 goes through setHighlighted and sets
        // bit 2. Any other id returns false without touching the flags.
        when (variableId) {
            20 -> {
                presenter = variable as AEProductStatePresenter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            16 -> setHighlighted(variable as Boolean?)
            else -> return false
        }
        return true
    }

    @Override
    override fun setHighlighted(
        value: Boolean?
    ) {
        highlighted = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    @Override
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val presenter: AEAbstractPresenter<*>? = presenter
        val expanded: Boolean? = highlighted
        val minHeight: Int
        val hasResult: Boolean
        var recognizer: AEProductState?
        val detailText: MarkupSource?
        val noteText: MarkupSource?
        val hasExtraText: Boolean
        val combinedResult: ImageModel?
        var secondaryText: MarkupSource?
        val titleText: MarkupSource?
        val hasSecondaryText: Boolean
        val hasDetailText: Boolean
        val hasNoteText: Boolean
        // Bit 1 or 4 means the presenter changed or a full rebind is due, so every model-derived
        // value is re-read. Otherwise these values stay empty and the views they feed are not
        // touched below.
        if ((flags and 5L) != 0L) {
            recognizer = if (presenter != null) presenter.model as AEProductState? else null
            val extraText: MarkupSource?
            if (recognizer != null) {
                combinedResult = recognizer.item
                secondaryText = recognizer.read
                titleText = recognizer.token
                detailText = recognizer.rating
                noteText = recognizer.queueItem
                extraText = recognizer.resultReceiverWrapper
                minHeight = recognizer.code
            } else {
                minHeight = 0
                detailText = null
                noteText = null
                extraText = null
                combinedResult = null
                secondaryText = null
                titleText = null
            }
            hasResult = combinedResult != null
            hasSecondaryText = secondaryText != null
            hasDetailText = detailText != null
            hasNoteText = noteText != null
            hasExtraText = extraText != null
        } else {
            minHeight = 0
            hasResult = false
            recognizer = null
            detailText = null
            noteText = null
            hasExtraText = false
            combinedResult = null
            secondaryText = null
            titleText = null
            hasSecondaryText = false
            hasDetailText = false
            hasNoteText = false
        }
        val expandedFlags: Long = flags and 7L
        val hasExpanded: Boolean
        // hasExpanded adds derived bit 64 for a non-null flag or bit 32 for a null one; only the
        // non-null case lets the flag's value be used below.
        if (expandedFlags != 0L) {
            hasExpanded = expanded != null
            if (expandedFlags != 0L) {
                flags = flags or if (hasExpanded) 64L else 32L
            }
        } else {
            hasExpanded = false
        }
        val isExpandedFlags: Long = flags and 7L
        val isExpanded: Boolean
        if (isExpandedFlags != 0L) {
            // A null highlighted counts as collapsed. Expanded adds 272 (bits 0x100 and 0x10, for
            // metadata and description); collapsed adds 136 (bits 0x80 and 0x8, for read and
            // icon). Example: true gives header description and subtitle metadata; null or false
            // gives header icon and subtitle read.
            isExpanded = if (hasExpanded) expanded!! else false
            if (isExpandedFlags != 0L) {
                flags = flags or if (isExpanded) 272L else 136L
            }
        } else {
            isExpanded = false
        }
        var subtitleText: MarkupSource?
        var headerText: MarkupSource?
        val collapsedHeaderText: MarkupSource?
        if ((flags and 0x198L) != 0L) {
            if (presenter != null) {
                recognizer = presenter.model as AEProductState?
            }
            subtitleText = if ((flags and 0x100L) != 0L && recognizer != null) recognizer.metadata else null
            headerText = if ((flags and 0x10L) != 0L && recognizer != null) recognizer.description else null
            if ((flags and 0x80L) != 0L && recognizer != null) {
                secondaryText = recognizer.read
            }
            collapsedHeaderText = if ((flags and 8L) != 0L && recognizer != null) recognizer.icon else null
        } else {
            subtitleText = null
            headerText = null
            collapsedHeaderText = null
        }
        val bindFlags: Long = flags and 7L
        if (bindFlags != 0L) {
            // The collapsed state shows the alternative texts
            if (!isExpanded) {
                headerText = collapsedHeaderText
            }
            if (!isExpanded) {
                subtitleText = secondaryText
            }
        } else {
            subtitleText = null
            headerText = null
        }
        // Bit 4 is set only by init and invalidateAll, so the listener is attached only on those
        // passes.
        if ((flags and 4L) != 0L) {
            IconCompatParcelizer.setOnClickListener(clickListener)
        }
        // A change to highlighted alone does not reach this block, so the image, visibility,
        // minimum height and the note, detail and title texts keep their last values.
        if ((flags and 5L) != 0L) {
            IconCompatParcelizer.setMinHeight(minHeight)
            // This view's visibility follows the model's read text, while its text below follows
            // the expanded or collapsed subtitle.
            bindVisibility(MediaBrowserCompatSearchResultReceiver, hasSecondaryText)
            bindVisibility(MediaMetadataCompat, hasResult)
            bindImage(MediaMetadataCompat, combinedResult, null, null, null)
            bindVisibility(stateLabel, hasExtraText)
            bindText(MediaSessionCompatResultReceiverWrapper, noteText)
            bindVisibility(MediaSessionCompatResultReceiverWrapper, hasNoteText)
            bindText(MediaSessionCompatQueueItem, detailText)
            bindVisibility(MediaSessionCompatQueueItem, hasDetailText)
            bindText(RatingCompat, titleText)
        }
        // Header and subtitle are rewritten whenever any of bits 1, 2 or 4 is set, which includes
        // a change to highlighted alone.
        if (bindFlags != 0L) {
            bindText(MediaBrowserCompatItemReceiver, headerText)
            bindText(MediaBrowserCompatSearchResultReceiver, subtitleText)
        }
    }

    @Override
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        // Without a presenter the click is ignored. sourceId is not checked, so every click routed
        // here triggers the same action.
        val AnalyzerResult: AEAbstractPresenter<*>? = presenter
        if (AnalyzerResult != null) {
            val barrier = AnalyzerResult.actionHandler
            // The presenter's model must be a non-null AEProductState here, or the cast throws.
            val accessor: AEProductState = AnalyzerResult.model as AEProductState
            barrier.handleAction(accessor.clickAction)
        }
    }

    override fun onFieldChange(
        sourceId: Int,
        obj: Any?,
        flags: Int
    ): Boolean {
        // Returns false for every source, so no observed-field change is reported as handled.
        return false
    }

    companion object {
        /**
         * This maps barrierLabels to slot 8, which the primary constructor casts to Barrier.
         */
        private val SCANNING_MODE_IDS: SparseIntArray = SparseIntArray().apply {
            put(R.id.barrierLabels, 8)
        }
    }

    init {
        IconCompatParcelizer.setTag(null)
        MediaBrowserCompatItemReceiver.setTag(null)
        MediaBrowserCompatSearchResultReceiver.setTag(null)
        MediaMetadataCompat.setTag(null)
        stateLabel.setTag(null)
        MediaSessionCompatResultReceiverWrapper.setTag(null)
        MediaSessionCompatQueueItem.setTag(null)
        RatingCompat.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // clickListener is assigned before the first rebind is requested, so the full-rebind pass
        // (bit 4) has a listener to attach.
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }
}
