/*
 * Parcelable model carrying one string, value: writeToParcel writes only value, the Parcel
 * constructor reads it back, and CREATOR rebuilds instances. activationFlowType is not written, so
 * a rebuilt object holds its default.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ActivationFlowTypeData() : o.ParcelableModel {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun toString(): String = "ActivationFlowTypeData"

    var activationFlowType: String = "ActivationFlowTypeData"
    lateinit var value: String

    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so value is set after unparceling.
        value = parcel.readString() ?: ""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivationFlowTypeData> = object : Parcelable.Creator<ActivationFlowTypeData> {
            override fun createFromParcel(parcel: Parcel): ActivationFlowTypeData = ActivationFlowTypeData(parcel)
            override fun newArray(size: Int): Array<ActivationFlowTypeData?> = arrayOfNulls(size)
        }
    }
}
