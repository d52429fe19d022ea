/*
 * Adds an optional list of Street values to BaseModel. The list is parcelled after the superclass
 * fields as a size followed by the elements.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.BaseModel

open class EyeColour : BaseModel {

  private val tag = "LETransactionSwipe"

  @JvmField
  var streets: List<Street>? = null

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    // A count of -1 leaves streets null, while 0 gives an empty list. Each of the counted entries
    // is read in the order writeToParcel wrote them.
    val itemCounts = parcel.readInt()
    if (itemCounts >= 0) {
      streets = arrayListOf<Street>()
      repeat(itemCounts) {
        (streets as MutableList<Street>).add(parcel.readParcelableCompat<Street>() as Street)
      }
    }
  }

  final override fun typeName() = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // A size of -1 stands for a null list
    parcel.writeInt(streets?.size ?: -1)
    streets?.forEach {
      parcel.writeString(it.javaClass.name)
      parcel.writeParcelable(it as Parcelable, 0)
    }
  }

  override fun toString(): String {
    return "LETransactionSwipe"
  }

  final override fun validate() {
    super.validate()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<EyeColour> {
      override fun createFromParcel(parcel: Parcel): EyeColour {
        return EyeColour(parcel)
      }

      override fun newArray(size: Int): Array<EyeColour?> {
        return arrayOfNulls(size)
      }
    }
  }

}
