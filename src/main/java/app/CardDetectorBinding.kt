/*
 * Binds a CardScanViewModel to a card layout: the ImageView shows the card image from the model's
 * data, and a click on the root layout pushes that data's formResult into the model's
 * selectedResult. Changes are tracked as dirty bits under a lock. setVariable and invalidateAll
 * set bits and request a rebind, and executeBindings later consumes and clears them.
 */
package app

import o.ClickCallback
import o.bindImage
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import com.microblink.library.R

class CardDetectorBinding private constructor(
    binding: DataBindingComponent?,
    view: View,
    objArr: Array<Any?>
) : CardDetectorBindingBase(binding, view, objArr[1] as ImageView?, objArr[2] as TextView?),
    ClickCallback.Listener {

    // Bit 0: the model variable changed, bit 1: everything has to be rebound.
    private var dirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mcallback: View.OnClickListener

    /**
     * Maps three views from the root, with sparseIds giving R.id.text index 2: index 0 is the root
     * LinearLayout, 1 the ImageView and 2 the TextView.
     */
    constructor(binding: DataBindingComponent?, view: View) : this(binding, view, mapBindings(binding, view, 3, null, sparseIds))

    init {
        image.setTag(null)
        mboundView0 = objArr[0] as LinearLayout
        mboundView0.setTag(null)
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        mcallback = ClickCallback(this, 1)
        synchronized(this) {
            // Setting only the full-rebind bit makes the first pass both bind the image and attach
            // the click listener.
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
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Only variable id 24 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (24 != i) {
            return false
        }
        model = obj as CardScanViewModel?
        synchronized(this) {
            // OR keeps a pending full rebind queued, so flags 2 become 3 rather than 1.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
        return true
    }

    public override fun executeBindings() {
        // Reading and clearing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        val dirtyFlags2 = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val mrtdactivitymodel = model
        // Example: flags 1 gives 1 and 3 = 1, so the image is rebound, while 1 and 2 = 0 skips the
        // listener. A null model or data yields a null image source.
        val imageSource = if ((dirtyFlags2 and 3L) != 0L) {
            val value = mrtdactivitymodel?.data as CardScanData?
            value?.cardImage
        } else {
            null
        }
        if ((dirtyFlags2 and 3L) != 0L) {
            bindImage(image, imageSource, null, null, null)
        }
        if ((dirtyFlags2 and 2L) != 0L) {
            mboundView0.setOnClickListener(mcallback)
        }
    }

    /**
     * sourceId is ignored; with no model set the click does nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val extension = model
        if (extension != null) {
            val liveData = extension.selectedResult
            val localVal = (extension.data as CardScanData).formResult
            liveData.value = localVal
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returning false means changes inside the model never trigger a rebind by themselves;
        // only setVariable does.
        return false
    }

    companion object {
        private val sparseIds = SparseIntArray()

        init {
            sparseIds.put(R.id.text, 2)
        }
    }
}
