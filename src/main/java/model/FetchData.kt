/*
 * Parcels a label plus an optional list of FetchDataItem. The list is written as an int count
 * followed by each item, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel
import support.ParcelUtils

class FetchData /* constructor */(): ParcelableModel {
    private val typeName: String = "FetchData"
    lateinit var label: String
    var items: List<FetchDataItem>? = null

    constructor(parcel: Parcel): this() {
        // A null label string becomes "", so label is always initialized after unparceling.
        label = parcel.readString() ?: ""
        val listSize = parcel.readInt()
        if (listSize >= 0) {
            val m = mutableListOf<FetchDataItem>()
            for (i in 0 until listSize) {
                m.add(ParcelUtils.readParcelableCompat<FetchDataItem>(parcel))
            }
            items = m
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(label)
            items.apply {
                // -1 marks a null list and 0 an empty one, so the constructor's listSize >= 0 test
                // restores null for -1 and an empty list for 0.
                writeInt(if (this == null) { -1 } else { size })
                this?.forEach {
                    ParcelUtils.writeParcelable(parcel, it)
                }
            }
        }
    }

    override fun toString() = typeName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FetchData> {
            override fun createFromParcel(parcel: Parcel) =
                    FetchData(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FetchData>(size)
        }
    }
}
