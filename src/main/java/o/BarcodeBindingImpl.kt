/*
 * Binds a barcode card: it locates the card's views, puts one click listener on textShare, and on
 * click renders the container into a bitmap. That bitmap goes to a DataLoaderFragment together
 * with a save action and a share handler. mDirtyFlags is a bit set guarded by synchronized(this):
 * 0x2 means rebind everything and 0x1 means clickListener changed. setVariable and invalidateAll
 * set bits and call requestRebind, and executeBindings later takes the bits and clears them. The
 * click path reads clickListener when the click happens, not when bindings run.
 */
package o

import android.widget.TextView
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter
import hr.telleza.android.muci.ui.adaptive.elements.SaveBitmapAction
import hr.telleza.android.muci.ui.adaptive.elements.ShareImageHandler
import androidx.core.app.ShareCompat
import common.DataLoaderFragment
import support.AccessibilityUtils
import support.BarcodeBinding

/**
 * Each os slot is cast to the view type that the base constructor expects at that position, so
 * slots 3 to 8 line up with the indexes put in sViewsWithIds.
 */
class BarcodeBindingImpl private constructor(
    raw: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BarcodeBinding(
    raw, view,
    (os[2] as TextView?),
    (os[0] as LinearLayout?),
    (os[3] as LinearLayout?),
    (os[8] as View?),
    (os[1] as ImageView?),
    (os[7] as Space?),
    (os[4] as TextView?),
    (os[6] as TextView?),
    (os[5] as TextView?)
),
    ClickCallback.Listener {
    private var mDirtyFlags: Long = -1
    private val mCallback: View.OnClickListener

    /**
     * mapBindings fills 9 slots from the view tree, and views found by id go to their index in
     * sViewsWithIds; for example, R.id.dividerShare goes to slot 8.
     */
    constructor(raw: DataBindingComponent?, view: View) :
        this(raw, view, mapBindings(raw, view, 9, null, sViewsWithIds))

    /**
     * Runs after mapBindings has found these views, so their tags can be cleared; the root then
     * carries this binding under R.id.dataBinding.
     */
    init {
        this.textShare.setTag(null)
        this.contentLayout.setTag(null)
        this.aePagerAdapter.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
    }

    /**
     * Starts at 0x2 so that the first executeBindings attaches the click listener and makes the
     * AccessibilityUtils call.
     */
    init {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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

    override fun onFieldChange(index: Int, any: Any?, i: Int): Boolean {
        return false
    }

    override fun setVariable(i: Int, any: Any?): Boolean {
        when (i) {
            20 -> {
                clickListener = any as AEBarcodePresenter<*>?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so a setVariable that runs during this pass
     * leaves its bit for the next pass. Only bit 0x2 has an effect here, so this work runs on the
     * first pass and after invalidateAll.
     */
    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val clickListener = this.clickListener
        if ((mDirtyFlags and 0x2L) != 0L) {
            this.textShare.setOnClickListener(mCallback)
            aePagerAdapter.resources
            AccessibilityUtils.updateAccessibilityActionWithoutHint(
                aePagerAdapter,
                "Image"
            )
        }
    }
    /**
     * Does nothing when clickListener is null or when its fragment has no activity.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val clickListener = this.clickListener
        clickListener?.let { presenter ->
            presenter.fragment.activity
                ?.let { fragmentActivity ->
                    val barcode = ShareCompat.IntentBuilder(fragmentActivity)
                    // Renders the barcode container into a bitmap for sharing.
                    val bitmap = Bitmap.createBitmap(
                        presenter.barcodeBinding.container.width,
                        presenter.barcodeBinding.container.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // The bitmap matches the container's current layout size; for example, 300 by
                    // 200 pixels at four bytes per ARGB_8888 pixel takes 240,000 bytes.
                    val canvas = Canvas(bitmap)
                    presenter.barcodeBinding.container.draw(canvas)
                    DataLoaderFragment.newInstance(
                        SaveBitmapAction(fragmentActivity, bitmap),
                        ShareImageHandler(barcode, fragmentActivity)
                    )
                        .show(fragmentActivity.supportFragmentManager, null)
                }
        }
    }

    companion object {
        /**
         * Shared by every instance and filled once when the class loads, before any constructor
         * calls mapBindings.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.containerCode, 3)
            sViewsWithIds.put(R.id.textBarcode, 4)
            sViewsWithIds.put(R.id.textDescriptionTop, 5)
            sViewsWithIds.put(R.id.textDescriptionBottom, 6)
            sViewsWithIds.put(R.id.spaceBottom, 7)
            sViewsWithIds.put(R.id.dividerShare, 8)
        }
    }
}
