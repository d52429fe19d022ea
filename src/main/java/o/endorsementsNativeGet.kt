package o

import android.os.Parcel

/** Base of the groups that name their type by write (o.firstNameNativeGet "AEGroupAsyncPublic"). */
abstract class endorsementsNativeGet : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val write: String

    /** The check of the required fields. */
    open fun read() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
