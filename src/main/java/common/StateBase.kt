package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable base of common.FlaggedState: it writes no fields of its own, so a subclass's fields
 * follow directly.
 */
abstract class StateBase : Parcelable {
    constructor()

    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
