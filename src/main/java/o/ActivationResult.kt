/*
 * A Parcelable model that carries one string payload. Only payload goes into the parcel, so label
 * keeps its default after unparceling, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ActivationResult() : ParcelableModel {
    var label = "ActivationResult"
    lateinit var payload: String

    /**
     * A null string read from the parcel becomes an empty payload.
     */
    constructor(parcel: Parcel) : this() {
        this.payload = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
    }

    override fun toString(): String {
        return "ActivationResult"
    }

    companion object CREATOR : Parcelable.Creator<ActivationResult> {
        override fun createFromParcel(parcel: Parcel): ActivationResult {
            return ActivationResult(parcel)
        }

        override fun newArray(size: Int): Array<ActivationResult?> {
            return arrayOfNulls(size)
        }
    }
}
