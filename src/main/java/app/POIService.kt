/*
 * Parcelable pair of strings, written and read in the order primaryValue, secondaryValue, with no
 * base-class fields in the stream.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class POIService() : ParcelableModel {

    lateinit var primaryValue: String
    lateinit var secondaryValue: String
    /**
     * Unlike the other models, the type name here is a public mutable property, and toString
     * ignores it.
     */
    var typeName = "POIService"

    constructor(parcel: Parcel) : this() {
        // A null read from the parcel becomes an empty string.
        primaryValue = parcel.readString() ?: ""
        secondaryValue = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryValue)
        parcel.writeString(secondaryValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "POIService"
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<POIService> {
            override fun newArray(size: Int): Array<POIService?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): POIService {
                return POIService(parcel)
            }
        }
    }
}
