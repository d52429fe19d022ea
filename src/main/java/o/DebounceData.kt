/*
 * Holds a wait time and an address, and moves them through a Parcel in a fixed order: first the
 * address as its class name plus the parcelable, then the wait time as an int.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readParcelableCompat

open class DebounceData() : Debug {
    override var tag = "DebounceData"
    var waitTime: Int by Delegates.notNull()
    lateinit var street: Street

    /**
     * Reads street before waitTime to mirror writeToParcel. waitTime uses a notNull delegate, so
     * reading it before it is assigned throws.
     */
    constructor(parcel: Parcel) : this() {
        street = parcel.readParcelableCompat()
        waitTime = parcel.readInt()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street::class.java.name)
        parcel.writeParcelable(street, 0)
        parcel.writeInt(waitTime)
    }

    override fun toString(): String {
        return "DebounceData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebounceData> = object : Parcelable.Creator<DebounceData> {
            override fun createFromParcel(parcel: Parcel): DebounceData {
                return DebounceData(parcel)
            }

            override fun newArray(size: Int): Array<DebounceData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
