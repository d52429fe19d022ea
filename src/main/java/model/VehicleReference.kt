/*
 * A ScanData subclass that adds nothing to the parcel. The parcel constructor and writeToParcel
 * only call the superclass, and validate is final with no extra checks.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ScanData

open class VehicleReference : ScanData {

  /**
   * This field is left out of parcelling, so after a round trip it holds its initializer value.
   */
  @JvmField
  var reference: String = "ScanDataReference"

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun toString(): String {
    return "ScanDataReference"
  }

  final override fun validate() {
    super.validate()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<VehicleReference> {
      override fun createFromParcel(parcel: Parcel): VehicleReference {
        return VehicleReference(parcel)
      }

      override fun newArray(size: Int): Array<VehicleReference?> {
        return arrayOfNulls(size)
      }
    }
  }

}
