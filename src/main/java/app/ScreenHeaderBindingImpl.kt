/*
 * Data-binding class for a screen header that sets the title text and wires a toolbar button to
 * the bound ToolbarActionHandler. Setters set bits in dirtyFlags under a lock and ask for a
 * rebind, and executeBindings consumes those flags and applies the pending work. One ClickCallback
 * sends each button click to onCallbackClick, which reads viewModel only at the moment of the
 * click.
 */
package app

import o.ActionButton

import o.ClickCallback
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class ScreenHeaderBindingImpl : ScreenHeaderBinding, ClickCallback.Listener {
  private val clickListener: View.OnClickListener
  /**
   * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 2 before
   * any binding runs.
   */
  private var dirtyFlags: Long = -1

  public constructor(
    _bindingComponent: DataBindingComponent?,
    root: View,
  ) : this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, null, sViewsWithIds)) {
  }

  private constructor(
    _bindingComponent: DataBindingComponent?,
    root: View,
    arg0: Array<Any?>,
  ) : super(_bindingComponent, root, arg0[1] as TextView?,
      arg0[5] as TextView?, arg0[4] as TextView?,
      arg0[2] as ActionButton?, arg0[0] as LinearLayout?, arg0[3] as TextView?) {
    this.recyclerView.tag = null
    this.title.tag = null
    this.toolbarButton.tag = null
    root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
    // Source id 1 comes back as sourceId, which onCallbackClick does not look at.
    this.clickListener = ClickCallback(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the static bindings (title text and click listener) as dirty.
      dirtyFlags = 2
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  public override fun setVariable(
    variableId: Int,
    variable: Any?,
  ): Boolean {
    var variableSet: Boolean = true
    // 20 is the binding variable id handled by setViewModel.
    if (20 == variableId) {
      setViewModel(variable as ToolbarActionHandler?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setViewModel(viewModel: ToolbarActionHandler?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  public override fun executeBindings() {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      // Copying and zeroing the flags under one lock means a change that arrives during binding
      // sets fresh bits that stay pending for the next pass.
      this.dirtyFlags = 0
    }
    val viewModel: ToolbarActionHandler? = this.viewModel
    if ((dirtyFlags and 0x2L) != 0L) {
      HeaderTitleBindings.setHeaderTitle(this.title, this.title.resources.getString(2131886208))
      this.toolbarButton.setOnClickListener(clickListener)
    }
  }

  public override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
    // A click before setViewModel, or after it is set to null, does nothing.
    viewModel?.onToolbarAction()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    fieldObject: Any?,
    fieldId: Int,
  ): Boolean = false

  public companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.title, 3)
      sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sk.R.id.lblCenter, 4)
      sViewsWithIds.put(R.id.info, 5)
    }
  }
}
