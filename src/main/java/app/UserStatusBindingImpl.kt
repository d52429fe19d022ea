/*
 * Shows whether a user is blocked, using a BlockStatusView imported under the name
 * UserStatusViewModel. Both a new model and a full rebind recompute four texts and two drawables
 * from isBlocked(). The full rebind also sets the label's description and wires the action
 * button's click listener. Values are computed first into locals and then applied in one block to
 * the icon, the button and three text views. Taps on the action button reach onActionClicked on
 * whichever model is current when the tap happens.
 */
package app

import o.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.LinearLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R
import hr.telleza.android.jimba.mUCI.sk.R as SkR
import support.BlockStatusView as UserStatusViewModel
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader

class UserStatusBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  os: Array<kotlin.Any?>) : UserStatusBinding(bindingComponent, root, os[1] as Button, os[2] as Button, os[6] as ImageView, os[0] as LinearLayout, os[3] as TextView, os[5] as TextView, os[4] as TextView, os[8] as TextView, os[7] as TextView),
  ClickCallback.Listener {

  // bit 0: data changed, bit 1: full rebind requested
  private var mDirtyFlags: Long = -1L
  /**
   * Attached to actionButton rather than to a click area, and only when bit 1 is set.
   */
  private val clickListener: View.OnClickListener

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

  init {
    labelButton.setTag(null)
    statusIcon.setTag(null)
    actionButton.setTag(null)
    itemLayout.setTag(null)
    statusText.setTag(null)
    detailText.setTag(null)
    noteText.setTag(null)
    root.setTag(SkR.id.dataBinding, this)
    // With a single callback, the id 1 is passed to onCallbackClick but never checked there.
    clickListener = ClickCallback(this, 1)
    synchronized(this) {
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
      setData(o as UserStatusViewModel?)
      return true
    }
    return false
  }

  override fun setData(b: UserStatusViewModel?) {
    // Setting null is allowed: the next pass renders the active state because isBlocked falls back
    // to false.
    this.data = b
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  public override fun executeBindings() {

    var jUniqueIdentifier: Long
    synchronized(this) {
      // Taking a snapshot and zeroing it under the lock keeps concurrent setData calls from being
      // lost.
      jUniqueIdentifier = mDirtyFlags
      mDirtyFlags = 0
    }
    val b = data

    var strStatus: String? = null
    var strDetail: String? = null
    var strNote: String? = null
    var strButton: String? = null
    var drawableCircle: Drawable? = null
    var drawableCircleBlueRed: Drawable? = null

    // Either bit triggers recomputation. For example, after setData with a blocked user (0x1), the
    // views get the blocked texts, a red icon, a blue button background and the unblock label.
    if (jUniqueIdentifier and 0x3L != 0L) {

      // A null model counts as not blocked, giving the green icon, a red button background and the
      // block label.
      val bIsChecked = if (b != null) b.isBlocked() else false
      if (jUniqueIdentifier and 0x3L != 0L) {
        jUniqueIdentifier = jUniqueIdentifier or (if (bIsChecked) 10920L else 5460L)
      }

      strStatus = statusText.getResources().getString(if (bIsChecked) SkR.string.block_status_blocked else SkR.string.block_status_active)
      drawableCircle = DrawableLoader.getDrawable(statusIcon.getContext(), if (bIsChecked) SkR.drawable.ic_circle_red else SkR.drawable.ic_circle_green)
      strNote = noteText.getResources().getString(if (bIsChecked) SkR.string.user_status_note_blocked else SkR.string.user_status_note_active)
      strButton = actionButton.getResources().getString(if (bIsChecked) SkR.string.block_status_unblock else SkR.string.block_status_block)
      drawableCircleBlueRed = DrawableLoader.getDrawable(actionButton.getContext(), if (bIsChecked) SkR.drawable.bg_button_blue else SkR.drawable.bg_button_red)
      strDetail = detailText.getResources().getString(if (bIsChecked) SkR.string.user_status_detail_blocked else SkR.string.user_status_detail_active)
    }

    // A pass caused only by a data change skips this block, so the description and listener
    // persist from the earlier full rebind.
    if (jUniqueIdentifier and 0x2L != 0L) {

      labelButton.contentDescription = labelButton.getResources().getString(SkR.string.user_status_label)
      actionButton.setOnClickListener(clickListener)
    }
    // Texts go through TextViewBindingAdapter; the drawables are applied directly, so a null
    // drawable clears the view.
    if (jUniqueIdentifier and 0x3L != 0L) {

      statusIcon.setImageDrawable(drawableCircle)
      actionButton.setBackground(drawableCircleBlueRed)
      TextViewBindingAdapter.setText(actionButton, strButton)
      TextViewBindingAdapter.setText(statusText, strStatus)
      TextViewBindingAdapter.setText(detailText, strDetail)
      TextViewBindingAdapter.setText(noteText, strNote)
    }
  }

  override fun onCallbackClick(i: Int, view: View?) {
    val b = data
    if (b != null) {
      // Ignored while no model is set; i is not read.
      b.onActionClicked()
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
      // Indices 7 and 8 follow the seven tagged views 0 to 6 and stay below the count of 9 passed
      // to mapBindings.
      sViewsWithIds.put(R.id.title, 7)
      sViewsWithIds.put(SkR.id.textUserStatus, 8)
    }
  }
}
