/*
 * Pairs an action id with an Action and moves both across a Parcel: the id string first, then the
 * action's concrete class name and the action itself.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import o.ParcelableModel

open class ActionIdWrapper : ParcelableModel {
  lateinit var actionId: String
  lateinit var action: Action

  var typeName = "ActionIdWrapper"

  override fun toString() = "ActionIdWrapper"

  constructor()
  
  constructor(parcel: Parcel) : this() {
    actionId = parcel.readString() ?: ""
    action = parcel.readParcelableCompat()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Precondition: both lateinit fields must be set before this runs, or reading them throws.
    parcel.writeString(actionId)
    // concrete class name first, then the parcelable itself
    @Suppress("IMPLICIT_CAST_TO_ANY") val parcelCast = action
    parcel.writeString(parcelCast.javaClass.name)
    parcel.writeParcelable(parcelCast, 0)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ActionIdWrapper> {
      override fun newArray(size: Int) = arrayOfNulls<ActionIdWrapper?>(size)
      override fun createFromParcel(parcel: Parcel) = ActionIdWrapper(parcel)
    }
  }

}
