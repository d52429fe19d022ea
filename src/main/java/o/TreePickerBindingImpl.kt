/*
 * Binds a tree picker group row to a CollapsibleSection and its parent node. Setting the section
 * marks a dirty bit and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views those bits cover. Clicks on the content view go through
 * ClickCallback to onCallbackClick, which toggles the section.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import app.CollapsibleSection
import app.ImageModel
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter

/**
* DataBinding of a tree picker element.
*/
public class TreePickerBindingImpl private constructor(raw: DataBindingComponent?, view: View, os: Array<out Any>) : TreeCategoryGroupBinding(raw, view, os[3] as ImageView, os[5] as RadioGroup, os[1] as ConstraintLayout, os[4] as TextView, os[2] as ImageView), ClickCallback.Listener  {

    // bit 0: bound item changed, bit 1: full rebind requested
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    private val clickCallback: View.OnClickListener


    /**
     * mapBindings fills a 6-slot view array that the private constructor reads by index; slot 0
     * becomes rootLayout.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(raw, view, mapBindings(raw, view, 6, null, viewsWithIds)) {

    }

    init {
        secondaryView.setTag(null)
        contentView.setTag(null)
        primaryView.setTag(null)
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickCallback = ClickCallback(this, 1)
        // Starting with bit 1 set makes the first executeBindings also run the one-time setup: the
        // content description and the click listener.
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()

    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {

            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {

        // Id 20 is the only variable accepted; any other id returns false so the caller knows it
        // was not handled.
        20 -> {

            setReferenceResult(variable as CollapsibleSection?)
        }
        else -> variableSet = false
    }
        return variableSet
    }

    override fun setReferenceResult(Variable: CollapsibleSection?) {
        referenceResult = Variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Copying and clearing the flags under the lock means changes made during binding set
        // fresh bits for the next pass rather than being lost.
        val flags: Long = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0
            current
        }
        val propertyElement = referenceResult
        var dataMediaItem: ImageModel? = null
        // Mask 0x3 matches either bit, so the image is recomputed on a section change and on a
        // full rebind. A null section or node binds a null image.
        if ((flags and 0x3) != 0L) {
            var parentNode: AETreePickerPresenter.Node? = null
            if (propertyElement != null) {
                parentNode = propertyElement.parentNode
            }
            dataMediaItem = parentNode?.item?.image
        }
        if ((flags and 0x2) != 0L) {
            secondaryView.contentDescription = secondaryView.resources.getString(
                        R.string.select_from_list)
            contentView.setOnClickListener(clickCallback)
        }
        if ((flags and 0x3) != 0L) {
            bindImage(primaryView, dataMediaItem, null, null, null)
        }
    }

    override fun onCallbackClick(i: Int, callbackView: View?) {
        // A click with no bound section does nothing.
        val result = referenceResult ?: return
        if (result.collapsed) {
            result.expand(true)
        } else {
            result.collapse()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public companion object {
        private val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray().apply {
                // The groupName and childGroup ids map to slots 4 and 5, the TextView and
                // RadioGroup the constructor casts from those slots.
                put(R.id.groupName, 4)
                put(R.id.childGroup, 5)

            }
        }
    }
}
