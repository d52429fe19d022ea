/*
 * Binds an item-action presenter's model to a row of views: two images and a title text.
 * setVariable and invalidateAll set dirty bits and request a rebind, and executeBindings later
 * takes and clears those bits under the lock and pushes the model's icon, badge and title into the
 * views.
 */
package o

import app.ImageModel
import app.AEItemAction
import support.ItemActionBinding
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter

class ItemActionBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?> ) : ItemActionBinding (bindingComponent, view

	, bindings[3] as ImageView?, bindings[0] as LinearLayout?, bindings[1] as ImageView?, bindings[2] as TextView? ) {
	// bit 0: item presenter changed, bit 1: full rebind requested
	private var mDirtyFlags: Long = -0x1L

	init {
		leftImage.tag = null
		extraView.tag = null
		badgeImage.tag = null
		titleText.tag = null
		view.setTag(R.id.dataBinding, this)
		synchronized(this) {
			// Starting at 0x2 makes the first executeBindings pass bind every view even before a
			// presenter has been set.
			mDirtyFlags = 0x2L
		}
		requestRebind ()
	}

	/**
	 * mapBindings is asked for 4 slots, which the primary constructor reads at indices 0 to 3.
	 */
	constructor (bindingComponent: DataBindingComponent?, view: View ) :
	this (bindingComponent, view, mapBindings (bindingComponent, view, 0x4, null, null) ) {}

	override   fun setVariable (variableId: Int , variable: Any?): Boolean  {
		var variableSet = false 
		// 20 is the binding id of the item presenter variable
		if (20 == variableId) {
			// A presenter of another type fails this cast, while null is accepted and clears the
			// sources on the next pass.
			this.itemPresenter = variable as AEItemActionPresenter?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged (20)
			super.requestRebind ()
			variableSet = true
		}
		// Any variable id other than 20 is ignored and reported back as false.
		return variableSet
	}


	override  fun invalidateAll () {
		synchronized(this) {
			mDirtyFlags = 0x2L 
		}
		requestRebind ()
	}

	override  fun hasPendingBindings () : Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

    override fun executeBindings () {
		var dirtyFlags: Long = 0 
		synchronized(this){
			// Reading and zeroing the flags in one locked step means a change arriving during the
			// bind sets fresh bits for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val localItemPresenter: AEAbstractPresenter<*>? = itemPresenter
		val changedFlags = dirtyFlags and 0x3L
		var leftImageSource: ImageModel? = null
		var badgeImageSource: ImageModel? = null
		var titleTextSource: MarkupSource? = null
		if (changedFlags != 0L) {
			// A null presenter or a null model leaves all three sources null, and null is then
			// passed to each view.
			val model = localItemPresenter?.model as AEItemAction?
			var icon: ImageModel? = null
			if (model != null) {
				badgeImageSource = model.badge
				titleTextSource = model.title
				icon = model.icon
			}
			leftImageSource = icon
		}
		if (changedFlags != 0L) {
			bindImage(leftImage, leftImageSource, null, null, null)
			bindImage(badgeImage, badgeImageSource, null, null, null)
			bindText(titleText, titleTextSource)
		}
	}

	override fun onFieldChange(localFieldId: Int,  fieldOwner: Any?,  fieldId: Int): Boolean {
		// No observable fields are watched, so field changes never mark this binding dirty.
		return false 
	}
}
