/*
 * Extends the decorator model with an action that must be present. The action travels through an
 * Android Parcel after the decorator's own fields. validate() checks for it after the decorator's
 * own checks.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

public open class DecoratorActionModel : DecoratorModel {

  private val actionName = "AEDecoratorAction"

  public lateinit var action: Action

  public constructor()

  public constructor(parcel: Parcel) : super(parcel) {
    // Runs after super(parcel) has consumed the decorator fields, matching writeToParcel, which
    // writes action last. A value that is not an Action fails the cast with ClassCastException.
    val local4 = ParcelUtils.readParcelableCompat<Parcelable>(parcel)
    action = local4 as Action
  }

  public final override fun typeName(): String {
    return actionName
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val source = action
    (source as Parcelable).also {
      parcel.writeString(it::class.java.name)
      parcel.writeParcelable(it, 0)
    } 
  }

  public override fun toString(): String {
    return "AEDecoratorAction"
  }

  public final override fun validate() {
    super.validate()
    // Because this runs after super.validate(), read() on this class reports a missing child
    // before it reports a missing action.
    if (!::action.isInitialized) {
      throw RuntimeException("Required response field action of type AEDecoratorAction is missing")
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<DecoratorActionModel> = object : Parcelable.Creator<DecoratorActionModel> {
      public override fun newArray(size: Int): Array<DecoratorActionModel?> {
        return arrayOfNulls<DecoratorActionModel>(size)
      }

      public override fun createFromParcel(parcel: Parcel): DecoratorActionModel {
        return DecoratorActionModel(parcel)
      }
    }
  }
}
