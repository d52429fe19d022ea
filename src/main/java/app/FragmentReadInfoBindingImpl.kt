/*
 * Binds a read-info fragment layout to one ReadInfoScreen variable using the same dirty-flag
 * scheme: setInfo sets bit 1, init and invalidateAll set bit 2, and each requests a rebind.
 * executeBindings clears the flags under the lock, fills emailHint from the screen's provider
 * through bindText, and sets the secondary and tertiary texts. Only on a full pass does it attach
 * the two click listeners, whose ids 1 and 2 make onCallbackClick call onCardActionRequest or
 * onTextClick.
 */
package app

import o.bindText
import o.ClickCallback as ClickCallbackListener
import o.MarkupSource
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sk.R

class FragmentReadInfoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) :
    FragmentReadInfoBinding(
        bindingComponent,
        view,
        objects[2] as AppTextView?,
        objects[4] as Button?,
        objects[6] as LinearLayout?,
        objects[7] as Space?,
        objects[8] as TextInputLayout?,
        objects[1] as AppTextView?,
        objects[5] as Toolbar?
    ), ClickCallbackListener.Listener {
    private var dirtyFlags: Long = -1
    /**
     * Slots 0 and 3 are not passed to the base class, so this class keeps them itself.
     */
    private val iconUrl: LinearLayout
    private val emailHint: AppTextView
    private val listener1: View.OnClickListener
    private val listener2: View.OnClickListener

    /**
     * mapBindings finds the 9 views of this layout under the root view.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 9, null, sViewsWithIds)
    )

    init {
        actionButton.setTag(null)
        iconUrl = objects[0] as LinearLayout
        iconUrl.setTag(null)
        emailHint = objects[3] as AppTextView
        emailHint.setTag(null)
        tertiaryTextView.setTag(null)
        secondaryTextView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        listener1 = ClickCallbackListener(
            this,
            1
        )
        listener2 = ClickCallbackListener(
            this,
            2
        )
        // 2 and 3 is non-zero, so the first pass attaches listeners and fills the texts.
        synchronized(this) {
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
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 20 is the only variable accepted here; other ids return false.
        if (20 == variableId) {
            setInfo(variable as ReadInfoScreen?)
            return true
        }
        return false
    }

    override fun setInfo(info: ReadInfoScreen?) {
        this.info = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are taken and cleared under the lock so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val readInfo: ReadInfoScreen? = info
        val dirtyFlagsFor3And13 = 3L and dirtyFlags
        var provider: MarkupSource? = null
        var tertiaryText: String? = null
        val secondaryText: String?
        if (dirtyFlagsFor3And13 != 0L && readInfo != null) {
            provider = readInfo.provider
            secondaryText = readInfo.secondaryText
            tertiaryText = readInfo.tertiaryText
        } else {
            tertiaryText = null
            secondaryText = null
        }
        // Listeners are attached only when bit 2 is set, not on each setInfo.
        if ((dirtyFlags and 2L) != 0L) {
            actionButton.setOnClickListener(listener1)
            tertiaryTextView.setOnClickListener(listener2)
        }
        if (dirtyFlagsFor3And13 != 0L) {
            bindText(emailHint, provider)
            TextViewBindingAdapter.setText(tertiaryTextView, tertiaryText)
            TextViewBindingAdapter.setText(secondaryTextView, secondaryText)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onCallbackClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val readInfo: ReadInfoScreen? = info
                if (readInfo != null) {
                    // The card action is optional; when it is null the click does nothing.
                    val onCardActionRequest = readInfo.onCardActionRequest
                    if (onCardActionRequest != null) {
                        onCardActionRequest.invoke()
                    }
                }
            }
            2 -> {
                val readInfo: ReadInfoScreen? = info
                if (readInfo != null) {
                    readInfo.onTextClick()
                }
            }
        }
    }

    companion object {
        /**
         * Maps view ids with no binding tag to slots 5 to 8; the spacer id comes from a different
         * package's R class.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.rootView, 6)
            sViewsWithIds.put(com.microblink.library.R.id.spacer, 7)
            sViewsWithIds.put(R.id.textInputLayout, 8)
        }
    }
}
