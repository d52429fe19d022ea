/*
 * Binds a promo banner presenter's model to an overlay image, title and subtitle, and forwards
 * overlay clicks to the presenter's action handler. setVariable with id 20 stores the presenter
 * and sets dirty bit 0x1, while construction and invalidateAll set bit 0x2 for a full rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then rebinds the
 * views. Clicks reach onCallbackClick through ClickCallback id 1, which reads the model's action
 * only at click time.
 */
package o

import app.ImageModel
import app.AEPromoBanner
import support.PromoBannerExpandedBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter

class OverlayBinding : PromoBannerExpandedBinding, ClickCallback.Listener {
    
    private val mCallback: View.OnClickListener
    /**
     * Every read and write of these flags happens inside synchronized(this), so a set during
     * executeBindings is kept for the next pass.
     */
    private var mDirtyFlags: Long = -1
    private val mOverlay: FrameLayout
    private val mOverlayView: ImageView

    /**
     * Collects five views into an array; the indices the private constructor reads must match this
     * mapping.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(raw, view, mapBindings(raw, view, 5, null, sViewsWithIds))

    private constructor(raw: DataBindingComponent?, view: View, os: Array<out Any?>): 
		super (raw, view, os[4] as View, os[3] as TextView, os[2] as TextView)
    {
        mOverlay = os[0] as FrameLayout
		mOverlay.tag = null
		mOverlayView = os[1] as ImageView
		mOverlayView.tag = null
		subtitleView.tag = null
		titleView.tag = null
		view.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }
	
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean
        
		variableSet = false
        
		// Only variable id 20 is accepted; any other id returns false and leaves the state
		// unchanged.
		if (20 == variableId) {
			variableSet = true
            presenter = variable as AEPromoBannerExpandedPresenter?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        
		return variableSet
    }

    override fun executeBindings() {
		var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L }

        val expandedPresenter: AEAbstractPresenter<*>? = presenter
        // 0x1: presenter changed, 0x2: full rebind requested
		val j = dirtyFlags and 3L
        var getImageLandscapeUrl : MarkupSource? = null
        var getText : ImageModel? = null
        var getBannerUrl: MarkupSource? = null
        if (j != 0L) {
			// A null presenter or model leaves all three values null, so the views are bound empty
			// rather than skipped; a model of another type throws ClassCastException.
			val result = expandedPresenter?.model as AEPromoBanner?
			
			if(result != null) {
                getText = result.image
                getBannerUrl = result.title
                getImageLandscapeUrl = result.subtitle
			}
		}
		
		// The callback object never changes, so the listener is attached only on a full rebind
		// (0x2); a presenter change alone (0x1) skips it.
		if (dirtyFlags and 2L != 0L) mOverlay.setOnClickListener(mCallback)
        
		if (j != 0L) {
            bindImage(mOverlayView, getText, null, null, null)
            bindText(subtitleView, getImageLandscapeUrl)
            bindText(titleView, getBannerUrl)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val expandedPresenter: AEAbstractPresenter<*>? = presenter
        if (expandedPresenter != null) {
            // Non-null cast: a presenter whose model is null or not an AEPromoBanner throws here
            // instead of ignoring the click.
            val actionFlow = (expandedPresenter.model as AEPromoBanner).action
            if (actionFlow != null) expandedPresenter.actionHandler.handleAction(actionFlow)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
	

    companion object {
        private val sViewsWithIds = SparseIntArray()

        /**
         * Maps the overlay id to array slot 4, which is the first view passed to the superclass.
         */
        init { sViewsWithIds.put(R.id.overlay, 4) }
    }
}
