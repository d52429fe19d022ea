/*
 * Binds the image of the presenter's AEImage model into the ImageView through data binding.
 * Setting the presenter through setVariable or calling invalidateAll marks dirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags, reads presenter.model as an AEImage
 * and passes its image to bindImage. Every read and write of dirtyFlags happens under
 * synchronized(this), so setters and the binding pass can run on different threads.
 */
package o

import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.view.View
import app.AEImage
import app.ImageModel
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter

class AEImageBindingImpl : ImageElementBinding {
    // Bit 0: presenter changed, bit 1: full rebind requested
    private var dirtyFlags: Long = -0x1
    /**
     * Asks mapBindings for one view, whose first slot becomes image.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(raw, view, mapBindings(raw, view, 1, null, null ))

    private constructor(raw: DataBindingComponent?, view: View, os: Array<Any>) : super(raw, view, os[0] as ImageView? ) {
        image.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // This replaces the initial all-bits value with only the full-rebind bit, so
            // hasPendingBindings stays true until the first executeBindings runs.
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

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        var variableSet = true
        when (i) {
            // Variable id of the presenter
            20 -> {
                imagePresenter = o as AEImagePresenter?
                synchronized(this) {
                    // ORing keeps any pending full-rebind bit 0x2 rather than overwriting it.
                    dirtyFlags = dirtyFlags or 0x1
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        // False tells the caller that ids other than 20 are not handled here.
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a change made while bindImage
        // runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter = imagePresenter
        var decodedString: ImageModel? = null
        // Either bit triggers the update: 0x1 after setVariable gives 1, and 0x2 after
        // invalidateAll gives 2.
        val dirtyFlagsPresenterMask = dirtyFlags and 0x3L
        if (dirtyFlagsPresenterMask != 0L) {
            // A null presenter or null model yields a null image, which is still passed to
            // bindImage. A non-null model that is not an AEImage makes the cast throw.
            val value = presenter?.model as AEImage?
            decodedString = value?.image
        }
        if (dirtyFlagsPresenterMask != 0L) {
            bindImage(image, decodedString, null, null, null)
        }
    }
}
