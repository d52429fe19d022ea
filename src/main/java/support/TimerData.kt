/*
 * Carries two strings, first and second, parceled in that order with no superclass data; the
 * Parcel constructor reads them back in the same order. The label field is not parceled.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class TimerData : ParcelableModel {
    @JvmField
    var label: String = "TimerData"

    lateinit var first: String

    lateinit var second: String

    constructor()
    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes empty, so both lateinit fields are always set
        // after unparceling.
        this.first = parcel.readString() ?: ""
        this.second = parcel.readString() ?: ""
    }

    /**
     * Accessing either field before it is set throws UninitializedPropertyAccessException here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.first)
        dest.writeString(this.second)
    }

    override fun toString(): String {
        return "TimerData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerData> = object : Parcelable.Creator<TimerData> {
            override fun createFromParcel(parcel: Parcel): TimerData {
                return TimerData(parcel)
            }

            override fun newArray(size: Int): Array<TimerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
