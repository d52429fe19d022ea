/*
 * Binds a payment item row with two variables: integratorPaymentItem drives what is shown and item
 * drives what a click does. mDirtyFlags holds 0x1 for a new integratorPaymentItem, 0x2 for a new
 * item and 0x4 for a full rebind. executeBindings redraws the logo, badge and description for 0x1
 * or 0x4, and attaches the click listener only for 0x4. At click time, onCallbackClick reads
 * item.data and passes its action to item.actionHandler.
 */
package o

import app.ActionItemModel as PaymentItemModel
import app.ImageSource
import o.bindImage as setImageResource
import o.bindText as setIcon
import o.bindVisibility as setVisible
import android.widget.TextView
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class ItemPaymentBindingImpl private constructor(
    raw: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemPaymentBinding(
        raw, view,
        (os[4] as ImageView?),
        os[0] as LinearLayout?,
        (os[1] as FrameLayout?),
        (os[3] as ImageView?),
        (os[2] as TextView?)
    ), ClickCallback.Listener {
    private var mDirtyFlags: Long = -1
    private val mCallback: View.OnClickListener

    /**
     * mapBindings fills 5 slots. Only R.id.badge is looked up by id, landing in slot 4; the other
     * slots come from tagged views.
     */
    constructor(raw: DataBindingComponent?, view: View) :
        this(raw, view, mapBindings(raw, view, 5, null, sViewsWithIds))

    init {
        this.layoutItem.setTag(null)
        this.badgeContainer.setTag(null)
        this.imageLogo.setTag(null)
        this.textDescription.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
    }

    /**
     * 0x4 makes the first pass set the click listener and bind the display fields while they are
     * still null.
     */
    init {
        synchronized(this) {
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

    override fun onFieldChange(index: Int, any: Any?, i: Int): Boolean {
        return false
    }

    /**
     * Id 12 goes through the public setter, so both paths set the same bit. Id 11 stores item and
     * marks 0x2, and that bit alone triggers no view change.
     */
    override fun setVariable(i: Int, any: Any?): Boolean {
        when (i) {
            12 -> {
                setIntegratorPaymentItem(any as IntegratorPaymentItem?)
                return true
            }
            11 -> {
                item = any as PaymentItemModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * Callers may use this directly instead of setVariable(12); it marks bit 0x1 and schedules a
     * rebind.
     */
    override fun setIntegratorPaymentItem(integratorPaymentItem: IntegratorPaymentItem?) {
        this.integratorPaymentItem = integratorPaymentItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock, so later setters mark the next pass. Example:
     * after only setVariable(11) the copy is 0x2, and both 0x2 and 0x5 and 0x2 and 0x4 are zero,
     * so no view changes.
     */
    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val integratorPaymentItem = this.integratorPaymentItem
        val item = this.item
        var logoUrl: ImageSource? = null
        var badgeHeight: Number? = null
        var description: TextValue? = null

        var hasLogo: Boolean = false

        // A null integratorPaymentItem leaves logoUrl, description and badgeHeight null: the logo
        // is hidden and the minimum height is left as it was.
        if ((mDirtyFlags and 0x5L) != 0L) {

            if (integratorPaymentItem != null) {
                logoUrl = integratorPaymentItem.logoUrl
                description = integratorPaymentItem.description
                badgeHeight = integratorPaymentItem.badgeHeight
            }


            if (logoUrl != null) {
                hasLogo = true
            }
        }
        // The listener is set on each full rebind; mCallback is the same object every time.
        if ((mDirtyFlags and 0x4L) != 0L) {
            this.layoutItem.setOnClickListener(mCallback)
        }
        if ((mDirtyFlags and 0x5L) != 0L) {
            // The badge height is given in dp and applied as the container's minimum height.
            val badgeView: View = badgeContainer
            if (badgeHeight != null) {
                // Either branch sets View.setMinimumHeight (a FrameLayout has no setMinHeight of its own).
                // Either way, 24.7 is truncated to 24 dp, which is 48 px at density 2.0.
                if (badgeView is FrameLayout) {
                    val heightDp = badgeHeight.toInt()
                    val context = badgeView.context
                    badgeView.setMinimumHeight(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            heightDp.toFloat(),
                            context.resources.displayMetrics
                        ).toInt()
                    )
                } else {
                    val heightDp = badgeHeight.toInt()
                    val context = badgeView.context
                    badgeView.setMinimumHeight(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            heightDp.toFloat(),
                            context.resources.displayMetrics
                        ).toInt()
                    )
                }
            }
            setVisible(
                imageLogo,
                hasLogo
            )
            setImageResource(
                imageLogo,
                logoUrl,
                null,
                null,
                null
            )
            setIcon(
                textDescription,
                description
            )
        }
    }
    /**
     * The action comes from item.data, not from the integratorPaymentItem variable used for
     * display. A null item or null data means the click does nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val item = this.item
        if (item != null) {
            val integratorPaymentItem = item.data as IntegratorPaymentItem?
            if (integratorPaymentItem != null) {
                item.actionHandler.onAction(integratorPaymentItem.action)
            }
        }
    }

    companion object {
        /**
         * Built once when the class loads and shared by all instances.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.badge, 4)
        }
    }
}
