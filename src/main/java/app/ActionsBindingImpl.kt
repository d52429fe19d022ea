/*
 * Data binding for a view with two buttons, a label and an info view; it forwards button clicks to
 * an ActionsHandler. Views come from mapBindings by index and are handed to ActionsBinding, and
 * the init block wires two ClickCallback listeners and requests a full bind. dirtyFlags is guarded
 * by synchronized(this), records what changed, and is consumed and cleared by executeBindings.
 * Clicks look up the handler when they happen, so the handler can be set before or after binding.
 */
package app

import o.ClickCallback
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R
import hr.telleza.android.jimba.mUCI.sk.R as AppR

class ActionsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActionsBinding(bindingComponent, root, bindings[3] as ImageView?, bindings[5] as TextView?, bindings[2] as TextView?, bindings[1] as TextView?, bindings[0] as LinearLayout?, bindings[4] as TextView?), ClickCallback.Listener {

  // Bit 0x1: handler changed, bit 0x2: full rebind requested
  private var dirtyFlags: Long = -0x1L

  private val firstButtonClickListener: View.OnClickListener
  private val secondButtonClickListener: View.OnClickListener

  /**
   * Six view slots are mapped, and viewsWithIds supplies slots 4 and 5 for views found by id. The
   * array indices chosen in the class header decide which view each ActionsBinding parameter gets.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds))
  init {
    this.firstButton.setTag(null)
    this.secondButton.setTag(null)
    this.labelView.setTag(null)
    this.infoView.setTag(null)
    root.setTag(AppR.id.dataBinding, this)
    // Id 2 belongs to the first button and 1 to the second, and onCallbackClick switches on these
    // same ids.
    this.firstButtonClickListener = ClickCallback(this, 2)
    this.secondButtonClickListener = ClickCallback(this, 1)
    invalidateAll()
  }
  override fun invalidateAll() {
    synchronized(this) {
        // Replaces all flags with the full-rebind bit, so the next executeBindings reattaches the
        // listeners and the content description.
        dirtyFlags = 0x2L
    }
    requestRebind()
  }
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId)  {
        20 -> {
            setHandler(variable as ActionsHandler?)
            return true
        }
    }
    return false
  }
  override fun setHandler(handler: ActionsHandler?) {
    this.handler = handler
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  /**
   * Flags are copied and cleared under the lock, so a change that arrives during binding sets
   * fresh bits for the next pass. Only the full-rebind bit does work here. A handler change (0x1)
   * is just cleared, because clicks read handler directly.
   */
  override fun executeBindings() {
    var currentFlags: Long = 0
    synchronized(this) {
        currentFlags = dirtyFlags
        dirtyFlags = 0
    }
    val currentHandler: ActionsHandler? = handler
    if ((currentFlags and 0x2L) != 0L)
    {
        this.firstButton.setOnClickListener(firstButtonClickListener)
        this.secondButton.setOnClickListener(secondButtonClickListener)
        this.labelView.contentDescription = this.labelView.resources.getString(AppR.string.non_citizen_verification_info_content)
    }
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun onCallbackClick(sourceId: Int, view: View?) {
    when (sourceId) {
        1 -> {
            val currentHandler = handler
            val hasHandler = currentHandler != null
            if (hasHandler) {
                currentHandler?.onSecondButtonClick()
            }
            return
        }
        2 -> {
            val currentHandler = handler
            val hasHandler = currentHandler != null
            if (hasHandler) {
                currentHandler?.onFirstButtonClick()
            }
            return
        }
    }
  }

  companion object {

    private val viewsWithIds = SparseIntArray()
    init {
        viewsWithIds.put(R.id.title, 4)
        viewsWithIds.put(AppR.id.description, 5)
    }

  }

}
