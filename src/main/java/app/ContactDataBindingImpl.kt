/*
 * Binds a contact-data layout to an optional ContactDataHandler. Construction maps ten views
 * through viewsWithIds, tags the bound views, creates two ClickCallback listeners with ids 1 and
 * 2, and requests a full rebind with flag 2. setVariable and setHandler store the handler and set
 * bit 1. executeBindings takes and clears the flags under the lock and, only when bit 2 is set,
 * renders the HTML message with tappable links and attaches both listeners. Taps come back through
 * onCallbackClick, which reads the handler current at that moment.
 */
package app

import o.ClickCallback
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import hr.telleza.android.jimba.mUCI.sk.R

class ContactDataBindingImpl private constructor(
	dataBindingComponent: DataBindingComponent?,
	view: View,
	bindings: Array<Any?>
) : ContactDataBinding(
	dataBindingComponent,
	view,
	bindings[8] as TextView,
	bindings[9] as EditText,
	bindings[7] as TextView,
	bindings[6] as TextView,
	bindings[2] as TextView,
	bindings[4] as LinearLayout,
	bindings[0] as LinearLayout,
	bindings[1] as TextView,
	bindings[5] as TextView,
	bindings[3] as LinearLayout
), ClickCallback.Listener {
	// Bit 1 marks a changed handler, bit 2 a full rebind.
	private var dirtyFlags = -1L
	/**
	 * Both listeners forward to onCallbackClick, callback1 with id 1 and callback2 with id 2; they
	 * are assigned in the init block.
	 */
	private val callback2: View.OnClickListener
	private val callback1: View.OnClickListener
	
	constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
		dataBindingComponent,
		view,
		mapBindings(dataBindingComponent, view, 10, null, viewsWithIds)
	)
	
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L
		}
		requestRebind()
	}
	
	/**
	 * Any nonzero value counts as pending, including the all-bits -1 before init runs.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false
			}
		}
		return true
	}
	
	/**
	 * Only variable id 20 is accepted; any other id returns false and stores nothing.
	 */
	override fun setVariable(i: Int, obj: Any?): Boolean {
		return if (20.compareTo(i) == 0) {
			setHandler(obj as ContactDataHandler?);true
		} else false
	}
	
	/**
	 * Because clicks read the handler at tap time, a new handler needs no listener rewiring.
	 */
	override fun setHandler(device: ContactDataHandler?) {
		handler = device
		synchronized(this) {
			dirtyFlags = dirtyFlags or 1L
		}
		notifyPropertyChanged(20)
		super.requestRebind()
	}
	
	/**
	 * Flags are copied and cleared under the lock, so changes made during binding schedule another
	 * pass. Only bit 2 does work: flags 1 (handler only) leave the views untouched, while 2 or 3
	 * rerun the full setup.
	 */
	override fun executeBindings() {
		var j: Long
		synchronized(this) {
			j = dirtyFlags
			dirtyFlags = 0L
		}
		val sessionData: ContactDataHandler? = handler
		val z = j and 2L != 0L
		if (z) {
			val textView: TextView = messageText
			val string = messageText.resources.getString(2131886270)
			// LinkMovementMethod is needed so links inside the parsed HTML respond to taps.
			textView.text = Html.fromHtml(string, 0)
			textView.movementMethod = LinkMovementMethod.getInstance()
			firstButton.setOnClickListener(callback1)
			secondButton.setOnClickListener(callback2)
		}
	}
	
	/**
	 * Id 1 calls onFirstButtonClick and id 2 calls onSecondButtonClick; other ids or a null
	 * handler do nothing.
	 */
	override fun onCallbackClick(i: Int, view: View?) {
		if (i != 1) {
			if (i == 2) {
				val device = handler
				if (device != null) {
					device.onSecondButtonClick()
				}
			}
		} else {
			val device2 = handler
			if (device2 != null) {
				device2.onFirstButtonClick()
			}
		}
	}
	
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}
	
	companion object {
		private val viewsWithIds: SparseIntArray = SparseIntArray()
		
		/**
		 * Values are indexes into the mapBindings array and must match the casts in the primary
		 * constructor, e.g. contactDataInput at 9 is the EditText.
		 */
		init {
			viewsWithIds.put(R.id.rootView, 4)
			viewsWithIds.put(com.microblink.library.R.id.title, 5)
			viewsWithIds.put(R.id.myContactData, 6)
			viewsWithIds.put(R.id.contactDataLabel, 7)
			viewsWithIds.put(R.id.contactDataInfo, 8)
			viewsWithIds.put(R.id.contactDataInput, 9)
		}
	}
	
	init {
		messageText.setTag(null as Any?)
		headerText.setTag(null as Any?)
		firstButton.setTag(null as Any?)
		secondButton.setTag(null as Any?)
		view.setTag(R.id.dataBinding, this)
		callback2 = ClickCallback(this, 2)
		callback1 = ClickCallback(this, 1)
		synchronized(this) {
			dirtyFlags = 2L
		}
		requestRebind()
	}
}
