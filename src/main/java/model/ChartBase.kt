/*
 * Holds an optional ChartData and ChartRequest on top of BaseModel and moves them through an
 * Android Parcel. The parcel constructor reads the fields in the order writeToParcel writes them,
 * and CREATOR sends unparcelling to that constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.BaseModel

open class ChartBase : BaseModel {

  private val tag = "AEChart"

  @JvmField
  var initialData: ChartData? = null

  @JvmField
  var request: ChartRequest? = null

  constructor() : super()

  /**
   * The superclass's fields come first. Then initialData and request each follow a presence
   * flag. writeToParcel writes in the same order, so the two must change together.
   */
  constructor(parcel: Parcel) : super(parcel) {
    val hasGivenName = parcel.readInt() != 0
    if (hasGivenName) {
      initialData = parcel.readParcelableCompat<ChartData>() as ChartData
    }
    val hasDocumentFactors = parcel.readInt() != 0
    if (hasDocumentFactors) {
      request = parcel.readParcelableCompat<ChartRequest>() as ChartRequest
    }
  }

  /**
   * Returns the private tag, which is the same text toString gives.
   */
  override fun typeName() = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Each of these two writes must match the constructor's flag-then-value read for the same
    // field. A null value leaves that field null after reading.
    parcel.writeNullableParcelable(initialData as Parcelable?)
    parcel.writeNullableParcelable(request as Parcelable?)
  }

  override fun toString(): String {
    return "AEChart"
  }

  override fun validate() {
    super.validate()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChartBase> {
      override fun createFromParcel(parcel: Parcel): ChartBase {
        return ChartBase(parcel)
      }

      override fun newArray(size: Int): Array<ChartBase?> {
        return arrayOfNulls(size)
      }
    }
  }
}
