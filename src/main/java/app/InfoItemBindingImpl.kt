/*
 * Binds an InfoItem and a showDivider flag to a row: the row's content description, an image, and
 * title and description texts. Setters record dirty bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits, works out which text sources apply, and
 * writes only the views whose inputs changed. When the divider is shown, the texts come from the
 * item's WithDivider variants; otherwise they come from its plain title and description.
 * Construction marks a full rebind, so the first pass binds everything.
 */
package app

import o.bindImage
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * objects holds the views by index: 0 is the row layout, 1 the image, 2 and 3 the texts, 4 the
 * included root layout and 5 the spacer.
 */
class InfoItemBindingImpl private constructor(rp: DataBindingComponent?, root: View, objects: Array<Any?>) :
    InfoItemBinding(rp, root, objects[4] as RootLayoutBinding, objects[5] as View, objects[2] as TextView, objects[3] as TextView) {
    // Dirty bits: 0x1 showDivider, 0x2 data, 0x4 full rebind; higher bits select the text sources.
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = objects[0] as LinearLayout
    private val imageView: ImageView = objects[1] as ImageView

    constructor(rp: DataBindingComponent?, root: View) : this(rp, root, mapBindings(rp, root, 6, null, viewIndexes)) {}

    init {
        mboundView0.setTag(null)
        imageView.setTag(null)
        titleText.tag = null
        descriptionText.tag = null
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // The full-rebind bit makes the first executeBindings write every view, even before
            // any variable is set.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Variable ids: 16 is showDivider, 1 is data.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setShowDivider(variable as Boolean?)
        } else if (1 == variableId) {
            setData(variable as InfoItem?)
        } else {
            // An unknown id leaves the binding untouched and reports false.
            variableSet = false
        }
        return variableSet
    }

    override fun setShowDivider(showDivider: Boolean?) {
        this.showDivider = showDivider
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setData(data: InfoItem?) {
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setter that runs during
            // this pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val showDivider = this.showDivider
        val data = this.data
        val showDividerOrDataFlags = dirtyFlags and 0x7L
        var dividerShown = false
        val hasShowDivider: Boolean
        if (showDividerOrDataFlags != 0L) {
            hasShowDivider = showDivider != null
            if (showDividerOrDataFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasShowDivider) 0x40L else 0x20L)
            }
        } else {
            hasShowDivider = false
        }

        var icon: ImageSource? = null
        var label: String? = null
        // When data is null, icon and label stay null and are still written below, which clears
        // the row's image and content description.
        if ((dirtyFlags and 0x6L != 0L) && data != null) {
            icon = data.icon
            label = data.label
        }
        val dividerFlags = dirtyFlags and 0x7L
        if (dividerFlags != 0L) {
            if (hasShowDivider) {
                dividerShown = showDivider == true
            }
            if (dividerFlags != 0L) {
                // This chooses the text sources: a shown divider adds 0x100 and 0x10 (the
                // WithDivider variants), otherwise 0x80 and 0x8 are added. For example, setData
                // with showDivider null gives 0x2, dividerShown is false, so the plain title and
                // description are used.
                dirtyFlags = dirtyFlags or (if (dividerShown) 0x110L else 0x88L)
            }
        }
        var descriptionSource: TextSource? = null
        var titleSource: TextSource? = null
        var titleWithDivider: TextSource? = null
        var description: TextSource? = null
        if (dirtyFlags and 0x198L != 0L) {
            descriptionSource = if (dirtyFlags and 0x100L != 0L && data != null) data.descriptionWithDivider else null
            titleWithDivider = if (dirtyFlags and 0x10L != 0L && data != null) data.titleWithDivider else null
            description = if (dirtyFlags and 0x80L != 0L && data != null) data.description else null
            titleSource = if (dirtyFlags and 0x8L != 0L && data != null) data.title else null
        }
        val textFlags = dirtyFlags and 0x7L
        if (textFlags != 0L) {
            if (dividerShown) {
                titleSource = titleWithDivider
            }
            if (!dividerShown) {
                descriptionSource = description
            }
        } else {
            // No input changed, so there are no sources, and the text views are left as they are.
            descriptionSource = null
            titleSource = null
        }

        if (dirtyFlags and 0x6L != 0L) {
            mboundView0.contentDescription = label
            bindImage(imageView, icon, null, null, null)
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, titleSource)
            TextViewBindingAdapter.setText(descriptionText, descriptionSource)
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val viewIndexes = SparseIntArray()

        init {
            viewIndexes.put(R.id.root, 4)
            viewIndexes.put(com.microblink.library.R.id.spacer, 5)
        }
    }
}
