/*
 * Binds a promo message view to a presenter: the presenter's PromoMessage data is pushed into the
 * view, and clicks go back through the presenter's action handler. Setters and invalidation set
 * dirty bits under a lock and request a rebind. executeBindings takes a copy of the bits, clears
 * them, and updates only what the bits cover.
 */
package app

import androidx.databinding.DataBindingComponent
import android.view.View
import support.PromoMessage
import support.PromoMessageData

import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter

class PromoMessageBinding private constructor(raw: DataBindingComponent?, view: View, os: Array<Any>) : PromoMessageBindingBase(raw, view), ActionCallback.Listener {
	// views
	private val mBoundView0: PromoMessageView
	// 0x1: presenter changed, 0x2: everything
	private var mDirtyFlags: Long = -1
	private val mItemAction: () -> Unit

	/**
	 * Sets only the full-rebind bit 0x2, which executeBindings treats as covering both the message
	 * data and the click action.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2.toLong()
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return if (mDirtyFlags != 0L) {
				true
			} else {
				false
			}
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		// Only variable id 20 is accepted; any other id changes nothing and returns false.
		if (20 == variableId) {
			mPresenter = variable as AEPromoMessagePresenter?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged(20)
			super.requestRebind()
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Does nothing when no presenter is set or the message has no action; a model that is not a
	 * PromoMessage makes the cast throw.
	 */
	override fun onActionInvoked(): Unit? {
		val value = mPresenter
		if (value != null) {
			val result = (value.model as PromoMessage).data
			val promoUrl = result.action
			if (promoUrl != null) {
				value.actionHandler.handleAction(promoUrl)
			}
		}
		return null
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun executeBindings() {
		var dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val promoMessagePresenter = mPresenter
		var messageData: PromoMessageData? = null

		// 0x3 matches either the presenter bit or the full bit. For example, after setVariable
		// alone the flags are 0x1, so the data is refreshed but the click action at 0x2 is not
		// attached again.
		if (dirtyFlags and 0x3L != 0L) {
			val mContext = promoMessagePresenter
			var adaptivePresenter: PromoMessage? = null
			if (mContext != null) {
				adaptivePresenter =
					mContext.model as PromoMessage?
			}
			if (adaptivePresenter != null) {
				val value = adaptivePresenter
				val result = value.data
				messageData = result
			}
		}
		// A null presenter or model leaves messageData null, and that null is still passed to the
		// view.
		if (dirtyFlags and 0x3L != 0L) {
			mBoundView0.setMessageData(messageData)
		}
		if (dirtyFlags and 0x2L != 0L) {
			mBoundView0.setOnActionClick(mItemAction)
		}
	}

	init {
		this.mBoundView0 = os[0] as PromoMessageView
		this.mBoundView0.setTag(null)
		view.setTag(R.id.dataBinding, this)
		mItemAction = ActionCallback(this)

		invalidateAll()
	}

	constructor(raw: DataBindingComponent?, view: View) : this(
		raw,
		view,
		mapBindings(
			raw,
			view,
			1,
			null,
			null
		)
	)

}
