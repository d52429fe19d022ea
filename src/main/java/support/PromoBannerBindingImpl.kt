/*
 * Binds a promo banner layout to an AEPromoBannerPresenter, filling an image and two text views
 * from the presenter's AEPromoBanner model. setVariable stores the presenter and marks it dirty.
 * executeBindings consumes the dirty bits under a lock and rebinds the views. A click on the
 * container passes the banner's action to the presenter's action handler. A new instance starts
 * fully dirty, so the first pass also installs the click listener.
 */
package support

import app.PromoBannerBinding
import app.AEPromoBanner
import app.ImageModel
import o.MarkupSource
import o.ClickCallback
import o.bindText
import o.bindImage
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter

class PromoBannerBindingImpl : PromoBannerBinding, ClickCallback.Listener {
    // bit 0x1: presenter changed, bit 0x2: full rebind requested
    private var dirtyFlags: Long = -1L
    private val container: FrameLayout
    private val imageView: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val callback: View.OnClickListener

    /**
     * The mapping fills a five-slot array: slot 4 is the view with id R.id.container, handed to
     * the superclass as a LinearLayout, while slots 0 to 3 are cast to the frame, image and two
     * text views.
     */
    constructor(raw: DataBindingComponent?, root: View) : this(raw, root, mapBindings(raw, root, 5, null, viewIds)) {}
    private constructor(raw: DataBindingComponent?, root: View, os: Array<Any?>) : super(
        raw, root, os[4] as LinearLayout
    ) {
        container = os[0] as FrameLayout
        container!!.setTag(null)
        imageView = os[1] as ImageView
        imageView!!.setTag(null)
        title = os[2] as TextView
        title!!.setTag(null)
        subtitle = os[3] as TextView
        subtitle!!.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The id 1 is passed back to onCallbackClick, which does not read it.
        callback = ClickCallback(this, 1)
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    public override fun setVariable(id: Int, value: Any?): Boolean {
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 == id) {
            presenter = value as AEPromoBannerPresenter?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding marks a new
        // pending pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this@PromoBannerBindingImpl.dirtyFlags
            this@PromoBannerBindingImpl.dirtyFlags = 0L
        }
        val item = presenter
        var imageUrl: ImageModel? = null
        var titleText: MarkupSource? = null
        var subtitleText: MarkupSource? = null
        // The 0x3 mask covers both bits: flags of 0x1 after setVariable rebind content but not the
        // listener, and 0x2 after invalidateAll does both. A null presenter or model binds nulls
        // to all three views.
        if ((dirtyFlags and 0x3L) != 0L) {
            val itemDataBind = item?.model as AEPromoBanner?
            if (itemDataBind != null) {
                imageUrl = itemDataBind.image
                titleText = itemDataBind.title
                subtitleText = itemDataBind.subtitle
            }
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            this.container.setOnClickListener(callback)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            bindImage(this.imageView, imageUrl, null, null, null)
            bindText(this.title, titleText)
            bindText(this.subtitle, subtitleText)
        }
    }

    override fun onCallbackClick(id: Int, callbackView: View?) {
        val item = presenter
        if (item != null) {
            (item.model as AEPromoBanner).action?.let {
                item.actionHandler.handleAction(
                    it
                )
            }
        }
    }

    override fun onFieldChange(
        localFieldId: Int, value: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            viewIds.put(R.id.container, 4)
        }
    }
}
