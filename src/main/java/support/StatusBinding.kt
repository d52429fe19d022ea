/*
 * Binds a status layout to an OperatingSystem view model through the data-binding runtime and
 * sends two click targets back to that model. A dirty-flag word, guarded by the instance lock,
 * records what changed. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then clears the word and applies listeners and button text only when the
 * full-rebind bit is set. Each click listener is a ClickCallback carrying an id, and
 * onCallbackClick uses that id to call the primary or secondary handler on the current model.
 */
package support

import android.widget.Button
import o.ClickCallback
import o.bindText
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R
import hr.telleza.android.jimba.mUCI.sk.R as AppR
import support.StatusBindingBase as BaseBinding

/**
 * Each slot of the bindings array is cast to the view type the base constructor expects; slots 4
 * to 7 are filled from the ids registered in viewsWithIds.
 */
class StatusBinding private constructor(
  component: DataBindingComponent,
  root: View,
  bindings: Array<Any?>
) : BaseBinding(component, root, bindings[2] as TextView?, bindings[1] as Button?,
    bindings[3] as ImageView?, bindings[0] as LinearLayout?, bindings[5] as TextView?,
    bindings[6] as TextView?, bindings[7] as TextView?, bindings[4] as TextView?),
    ClickCallback.Listener {

  /**
   * mapBindings is asked for 8 slots, indexes 0 to 7, matching the casts in the primary
   * constructor.
   */
  constructor(component: DataBindingComponent, root: View) :
      this(component, root, mapBindings(component, root, 8, null, viewsWithIds))

  // Bit 1 is set when the view model changes, bit 2 requests a full rebind.
  private var dirtyFlags: Long = -1L
  private val secondaryActionCallback: View.OnClickListener
  private val primaryActionCallback: View.OnClickListener

  init {
    primaryActionView.setTag(null)
    actionButton.setTag(null)
    secondaryActionView.setTag(null)
    statusView.setTag(null)
    root.setTag(AppR.id.dataBinding, this)
    // The ids 2 and 1 passed here are the sourceId values that onCallbackClick switches on.
    secondaryActionCallback = ClickCallback(this, 2)
    primaryActionCallback = ClickCallback(this, 1)
    // Starting with only the full-rebind bit makes the first executeBindings attach the listeners
    // and set the button text.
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
      // Any nonzero bit counts as pending, including the view-model bit on its own.
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    // Id 20 is also the property id notified in setViewModel; any other id is reported as not
    // handled.
    if (20 == variableId) {
      setViewModel(variable as OperatingSystem?)
      handled = true
    } else {
      handled = false
    }
    return handled
  }

  override fun setViewModel(viewModel: OperatingSystem?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  override fun executeBindings() {
    // Reading and clearing under the lock means a change made during binding sets a fresh bit and
    // is picked up by a later pass.
    val flags = synchronized(this) {
      val current = dirtyFlags
      dirtyFlags = 0L
      current
    }
    val model = viewModel
    // Only bit 2 triggers work here, so a value of 1 set by setViewModel alone binds nothing.
    if ((flags and 2L) != 0L) {
      primaryActionView.setOnClickListener(primaryActionCallback)
      val button = actionButton
      val text = actionButton.resources.getString(2131886195)
      bindText(button, text)
      secondaryActionView.setOnClickListener(secondaryActionCallback)
    }
  }

  override fun onCallbackClick(sourceId: Int, view: View?) {
    // Id 1 calls the primary handler and id 2 the secondary; a null model or any other id does
    // nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        val model = viewModel
        if (model != null) {
          model.onSecondaryActionClick()
          return
        }
      }
    } else {
      val model = viewModel
      model?.onPrimaryActionClick()
    }
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    /**
     * Maps each layout id to the bindings slot it fills: 4 for the title, 5 to 7 for the status
     * texts.
     */
    private val viewsWithIds = SparseIntArray().apply {
      put(R.id.title, 4)
      put(AppR.id.textStatus, 5)
      put(AppR.id.textStatusInfo, 6)
      put(AppR.id.textStatusInstructions, 7)
    }
  }
}
