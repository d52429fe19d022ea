package o

import android.os.Parcel

/** Base of the server's parcelable objects that o.FileEmb extends: validateOnRead checks the required fields. */
abstract class ResponseObject : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open fun validateOnRead() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
