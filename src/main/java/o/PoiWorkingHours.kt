/*
 * Parcelable model of a title, an optional subtitle and a list of response items, written and read
 * in that order. The type field is not parceled, so a copy keeps its default value.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class PoiWorkingHours : ParcelableModel {
    @JvmField
    var type = "POIWorkingHours"

    lateinit var title: String

    @JvmField
    var subtitle: String? = null

    lateinit var items: List<ResponseItem>

    constructor()
    constructor(parcel: Parcel) : this() {
        // A null title in the parcel becomes an empty string.
        title = parcel.readString() ?: ""
        // The subtitle is present only after a nonzero flag, matching the 1 or 0 that
        // writeToParcel puts before it.
        if (parcel.readInt() != 0) {
            subtitle = parcel.readString()
        }
        val size = parcel.readInt()
        // A negative count leaves items uninitialized, and zero yields an empty list.
        if (size >= 0) {
            val list = ArrayList<ResponseItem>()
            items = list
            for (i in 0 until size) {
                val item: ResponseItem = ParcelUtils.readParcelableCompat(parcel)
                list.add(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * title and items are lateinit and must be set before writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(items.size)
        for (item in items) {
            val parcelable = item as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "POIWorkingHours"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiWorkingHours?> = object : Parcelable.Creator<PoiWorkingHours?> {
            override fun createFromParcel(source: Parcel): PoiWorkingHours {
                return PoiWorkingHours(source)
            }

            override fun newArray(size: Int): Array<PoiWorkingHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
