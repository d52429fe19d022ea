/*
 * Models a change-PIN action with an optional action before it, a required success action and an
 * optional action after it, on top of Action. Parceling handles the Action part first in both
 * directions, then preAction, successAction and postAction in that order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class ActionInitiateChangePin : Action {
  var preAction: Action? = null
  lateinit var successAction: Action
  var postAction: Action? = null

  final override val typeName = "ActionInitiateChangePin"
  override fun toString() = typeName

  /**
   * Runs the base checks first, then requires successAction, while preAction and postAction may
   * stay null.
   */
  final override fun validate() {
    super.validate()
    if(!this::successAction.isInitialized)
      throw RuntimeException("Required response field successAction of type $typeName is missing")
  }

  constructor() : super() 
    companion object{
    @JvmField val CREATOR = object : Parcelable.Creator<ActionInitiateChangePin> {
      override fun newArray(size: Int) = arrayOfNulls<ActionInitiateChangePin?>(size)
      override fun createFromParcel(parcel: Parcel) = ActionInitiateChangePin(parcel)
    }
  }

  /**
   * super(parcel) consumes the Action fields first, so the reads below start where the base writer
   * stopped.
   */
  constructor(parcel: Parcel) : super(parcel){
    if (parcel.readInt() != 0) {
      preAction = parcel.readParcelableCompat()
    }
    // There is no presence flag here, because successAction is always written and so is always
    // read.
    successAction = parcel.readParcelableCompat()
    if (parcel.readInt() != 0) {
      postAction = parcel.readParcelableCompat()
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeNullableParcelable(this.preAction)
    // concrete class name first, then the parcelable itself
    @Suppress("IMPLICIT_CAST_TO_ANY") val successActionCast = successAction
    parcel.writeString(successActionCast.javaClass.name)
    parcel.writeParcelable(successActionCast, 0)
    parcel.writeNullableParcelable(this.postAction)
  }


}
