/*
 * Binds a clickable item layout to a ButtonItemViewModel. The constructor collects the five views
 * and marks the binding for a full pass, which later sets the label's content description and
 * attaches a single click listener. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every access to it is guarded by synchronized(this). Clicks pass through
 * ClickCallback into onCallbackClick, which reads data at the moment of the click, so swapping the
 * view model needs no rebinding to redirect clicks.
 */
package app

import o.ClickCallback
import android.widget.LinearLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R
import hr.telleza.android.jimba.mUCI.sk.R as SkR

class ButtonItemBindingImpl private constructor(
  bindingComponent: DataBindingComponent,
  root: View,
  os: Array<kotlin.Any?>) : ButtonItemBinding(bindingComponent, root, os[4] as TextView, os[1] as Button, os[2] as ImageView, os[0] as LinearLayout, os[3] as TextView),
  ClickCallback.Listener {

  // bit 0: data changed, bit 1: full rebind requested
  private var mDirtyFlags: Long = -1L
  private val clickListener: View.OnClickListener

  constructor(bindingComponent: DataBindingComponent, root: View) :
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

  init {
    labelButton.setTag(null)
    clickArea.setTag(null)
    itemLayout.setTag(null)
    root.setTag(SkR.id.dataBinding, this)
    // Created once and reused. executeBindings attaches it only on a full rebind; the id 1 comes
    // back as i in onCallbackClick, where it is not consulted.
    clickListener = ClickCallback(this, 1)
    synchronized(this) {
      // Replaces the initial -1 with only the full-rebind bit, so the first pass sets the
      // description and the listener.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) return true
      else return false
    }
  }

  override fun setVariable(i: Int, o: Any?): Boolean {
    if (20 == i) {
      setData(o as ButtonItemViewModel?)
      return true
    }
    return false
  }

  override fun setData(data: ButtonItemViewModel?) {
    this.data = data
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  public override fun executeBindings() {

    var jUniqueIdentifier: kotlin.Long
    synchronized(this) {
      jUniqueIdentifier = mDirtyFlags
      mDirtyFlags = 0
    }
    val mdata = data

    // Only bit 1 is tested here, so a pass caused by setData alone (flags 0x1) leaves every view
    // as it was.
    if (jUniqueIdentifier and 0x2L != 0L) {
      labelButton.contentDescription = labelButton.getResources().getString(SkR.string.non_citizen_verification_info_content)
      clickArea.setOnClickListener(clickListener)
    }
  }

  override fun onCallbackClick(i: Int, view: View?) {
    val mdata = data
    // While no view model is set, clicks do nothing.
    if (mdata != null) {
      mdata.onItemClick()
    }
  }

  public override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
    return false
  }

  companion object {
    // layout ids of views without binding expressions, mapped to their binding index
    private val sViewsWithIds: SparseIntArray

    init {
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.title, 3)
      sViewsWithIds.put(SkR.id.description, 4)
    }
  }
}
