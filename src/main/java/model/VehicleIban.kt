/*
 * A ScanData subclass whose parcelling is done entirely by ScanData, because the parcel
 * constructor and writeToParcel only call the superclass.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ScanData

open class VehicleIban : ScanData {

  /**
   * This field is not written to or read from the parcel, so an unparcelled instance holds the
   * initializer value.
   */
  @JvmField
  var iban: String = "ScanDataIBAN"

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun toString(): String {
    return "ScanDataIBAN"
  }

  final override fun validate() {
    super.validate()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<VehicleIban> {
      override fun createFromParcel(parcel: Parcel): VehicleIban {
        return VehicleIban(parcel)
      }

      override fun newArray(size: Int): Array<VehicleIban?> {
        return arrayOfNulls(size)
      }
    }
  }

}
