/*
 * Binds a payment-code layout to an optional PaymentCodeFragment. Construction maps six views,
 * keeps the root LinearLayout from index 0, tags the bound views, creates one ClickCallback and
 * requests a full rebind with flag 2. setVariable accepts only id 20, stores the fragment and sets
 * bit 1. executeBindings clears the flags under the lock and, only when bit 2 is set, attaches the
 * listener to pendingRequestText and updates the accessibility action on codeImage. A tap runs
 * onCallbackClick, which reads the fragment current at that moment.
 */
package app

import o.ClickCallback
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sk.R

class PaymentCodeBindingImpl private constructor(
	dataBindingComponent: DataBindingComponent,
	view: View,
	bindings: Array<Any?>
) : PaymentCodeBinding(
	dataBindingComponent,
	view,
	bindings[5] as ImageView,
	bindings[3] as TextView,
	bindings[2] as TextView,
	bindings[1] as ImageView,
	bindings[4] as TextView
), ClickCallback.Listener {
	/**
	 * Bit 1 marks a new fragment, bit 2 a full rebind; init replaces this -1 with 2.
	 */
	private var dirtyFlags = -1L
	private val rootLayout: LinearLayout
	private val callback1: View.OnClickListener
	
	constructor(dataBindingComponent: DataBindingComponent, view: View) : this(
		dataBindingComponent,
		view,
		mapBindings(dataBindingComponent, view, 6, null, viewsWithIds)
	)
	
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L
		}
		requestRebind()
	}
	
	/**
	 * Any nonzero flag counts as pending.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false
			}
		}
		return true
	}
	
	override fun setVariable(i: Int, obj: Any?): Boolean {
		return if (20.compareTo(i) == 0) {
			setPaymentCodeFragment(obj as PaymentCodeFragment?);true
		} else false
	}
	
	override fun setPaymentCodeFragment(fragment: PaymentCodeFragment?) {
		paymentCodeFragment = fragment
		synchronized(this) {
			dirtyFlags = dirtyFlags or 1L
		}
		notifyPropertyChanged(20)
		super.requestRebind()
	}
	
	override fun executeBindings() {
		val j: Long
		synchronized(this) {
			j = dirtyFlags
			dirtyFlags = 0L
		}
		val fragment: PaymentCodeFragment? = paymentCodeFragment
		if (j and 2L != 0L) {
			pendingRequestText.setOnClickListener(callback1)
			val resource = codeImage
			codeImage.resources
			support.AccessibilityUtils.updateAccessibilityActionWithoutHint(resource, "Image")
		}
	}
	
	/**
	 * The callback id is ignored because there is only one listener. Nothing happens unless both
	 * the fragment and its pendingAction are non-null. Opening the action also needs
	 * screen.fragment, but the analytics event is logged whenever a pending action exists.
	 */
	override fun onCallbackClick(i: Int, view: View?) {
		val screen = paymentCodeFragment
		if (screen != null) {
			val pendingAction = screen.pendingAction
			if (pendingAction != null) {
				val handler = screen.fragment
				if (handler != null) {
					handler.openPendingAction(pendingAction)
				}
				val context: Context = screen.context!!
				AnalyticsTracker.logEvent(context, "online:payments:instant+payment:show+code:cta+pending+request", "trans")
			}
		}
	}
	
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}
	
	companion object {
		private val viewsWithIds: SparseIntArray = SparseIntArray()
		
		/**
		 * Indexes must match the casts in the primary constructor, e.g. generateButton at 5 is the
		 * ImageView and timer at 4 a TextView.
		 */
		init {
			viewsWithIds.put(R.id.generateHint, 3)
			viewsWithIds.put(R.id.timer, 4)
			viewsWithIds.put(R.id.generateButton, 5)
		}
	}
	
	init {
		rootLayout = bindings[0] as LinearLayout
		rootLayout.setTag(null as Any?)
		pendingRequestText.setTag(null as Any?)
		codeImage.setTag(null as Any?)
		view.setTag(R.id.dataBinding, this)
		callback1 = ClickCallback(this, 1)
		synchronized(this) {
			dirtyFlags = 2L
		}
		requestRebind()
	}
}
