/*
 * Carries an optional error detail and two optional lists of ErrorInfoEntry items across an
 * Android Parcel. Unlike the chart classes, it has no parent fields to write. writeToParcel writes
 * the detail behind a presence flag, then each list as a count, with -1 for null, followed by its
 * elements. The Parcel constructor reads them in that order.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class ErrorInfo : ParcelableModel {

    /**
     * typeName is not written to the parcel, so instances read back always hold this default.
     */
    var typeName: String = "ErrorInfo"

    var detail: String? = null

    var firstList: List<ErrorInfoEntry>? = null

    var secondList: List<ErrorInfoEntry>? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
      val detailExist = parcel.readInt()
      this.detail = if (detailExist != 0) {
        parcel.readString()
      } else {
        null
      }
      // A negative size marks a null list
      val s1ListSize = parcel.readInt()
      if (s1ListSize >= 0) {
        val s1List = mutableListOf<ErrorInfoEntry>()
        for (i in 0 until s1ListSize) {
          val length = parcel.readParcelableCompat<ErrorInfoEntry>()
          s1List.add(length)
        }
        this.firstList = s1List
      }
      val sListSize = parcel.readInt()
      if (sListSize >= 0) {
        val sList = mutableListOf<ErrorInfoEntry>()
        for (i in 0 until sListSize) {
          val length = parcel.readParcelableCompat<ErrorInfoEntry>()
          sList.add(length)
        }
        this.secondList = sList
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ErrorInfo> {
        override fun newArray(size: Int): Array<ErrorInfo?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): ErrorInfo =
            ErrorInfo(parcel)
      }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (detail != null) {
        parcel.writeInt(1)
        parcel.writeString(this.detail)
      } else {
        parcel.writeInt(0)
      }
      // For example, a null firstList and a secondList with two entries write -1, then 2 and two
      // name-and-entry pairs.
      parcel.writeInt(firstList?.size ?: -1)
      firstList?.forEach {
        parcel.writeString(it.javaClass.name)
        parcel.writeParcelable(it, 0)
      }
      parcel.writeInt(secondList?.size ?: -1)
      secondList?.forEach {
        parcel.writeString(it.javaClass.name)
        parcel.writeParcelable(it, 0)
      }
    }

    /**
     * Zero means no special objects such as file descriptors are flagged in the contents.
     */
    override fun describeContents(): Int {
      return 0
    }

    override fun toString(): String = "ErrorInfo"

  }
