/*
 * Extends StateBase with one boolean flag and carries it through a Parcel, with CREATOR letting
 * Android rebuild instances.
 */
package common

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

class FlaggedState : StateBase {

    @JvmField
    var flag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Read after super(parcel) has consumed the base fields, matching writeToParcel, which
        // writes the flag after the base data.
        flag = ParcelUtils.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean is only available from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            // For example, true is written as 1.
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlaggedState> = object : Parcelable.Creator<FlaggedState> {
            override fun createFromParcel(parcel: Parcel): FlaggedState = FlaggedState(parcel)

            override fun newArray(size: Int): Array<FlaggedState?> = arrayOfNulls(size)
        }
    }
}
