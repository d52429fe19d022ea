/*
 * Binds a ScanReviewViewModel's review details to a scan review layout: the street text labels the
 * action button, and unit, country and scanned-card markup fill their views. Setters and
 * invalidation record dirty bits under a lock and request a rebind. executeBindings later takes
 * and clears those bits and pushes the current details into the views. Clicks on the action button
 * go back to the model through a ClickCallback.
 */
package app

import o.ActionButton
import o.MarkupSource

import o.ClickCallback
import o.bindText
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.cardview.widget.CardView
import androidx.appcompat.widget.Toolbar
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sk.R

class ScanReviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ScanReviewBinding(
    bindingComponent, root,
    bindings[9] as LinearLayout?,
    bindings[4] as ActionButton?,
    bindings[8] as ImageView?,
    bindings[7] as CardView?,
    bindings[3] as TextView?,
    bindings[1] as TextView?,
    bindings[6] as Toolbar?,
    bindings[5] as LinearLayout?
), ClickCallback.Listener {

    // bit 1: model changed, bit 2: full rebind requested
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    private val unitText: TextView
    private val clickListener: View.OnClickListener

    /**
     * mapBindings fills ten slots from the root. viewsWithIds places the five id-bearing views in
     * slots 5 to 9, and the primary constructor and init read the other slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds))

    init {
        actionButton.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        unitText = bindings[2] as TextView
        unitText.setTag(null)
        cardText.setTag(null)
        countryText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
        // Replacing the initial all-ones value with 2 marks only a full rebind, so the first
        // executeBindings also attaches the click listener.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // 22 is the generated id of the model variable
        if (22 == variableId) {
            setModel(variable as ScanReviewViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setModel(model: ScanReviewViewModel?) {
        this.boundModel = model
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so a model set before the first pass still
            // gets the click listener attached.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags = 0L
        // Taking and clearing the bits in one locked step means a change recorded during the view
        // updates below leaves new bits for the next pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = boundModel
        // For example, flags 1 (only a model change) updates all texts but skips the listener,
        // flags 2 updates both, and flags 0 touches nothing.
        val bindingFlags = flags and 3L
        var unitVisible = false
        var label: String? = null
        var scannedCard: MarkupSource? = null
        var country: String? = null
        var unit: String? = null

        if (bindingFlags != 0L) {
            val details: ReviewDetails? = model?.details
            var street: NavigationAction? = null
            // With a null model or null details every value stays null, so all texts are cleared
            // and unitVisible stays false.
            if (details != null) {
                street = details.street
                country = details.country
                unit = details.unit
                scannedCard = details.scannedCard
            }
            if (street != null) {
                label = street.text
            }
            // unitVisible is true only for a non-null unit, so an empty string still counts as
            // visible.
            if (unit != null) {
                unitVisible = true
            }
        }
        if ((flags and 2L) != 0L) {
            actionButton.setOnClickListener(clickListener)
        }
        if (bindingFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, label)
            TextViewBindingAdapter.setText(unitText, unit)
            bindVisibility(unitText, unitVisible)
            bindText(cardText, scannedCard)
            TextViewBindingAdapter.setText(countryText, country)
        }
    }

    /**
     * sourceId is not checked because init creates only one callback, with id 1. With no bound
     * model the click is dropped.
     */
    override fun onCallbackClick(sourceId: Int, view: View?) {
        val model = boundModel
        if (model != null) {
            val street = model.details.street
            model.onActionClick(street)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.topContainer, 5)
            viewsWithIds.put(R.id.toolbar, 6)
            viewsWithIds.put(R.id.recognizerCardView, 7)
            viewsWithIds.put(R.id.imgReview, 8)
            viewsWithIds.put(R.id.bottomContainer, 9)
        }
    }
}
