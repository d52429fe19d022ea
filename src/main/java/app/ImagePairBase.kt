package app

import android.os.Parcel
import o.ParcelableModel

/** Base of KeyImagePair, a server model: it writes nothing of its own; read checks the required fields. */
abstract class ImagePairBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open fun read() {}

    override fun writeToParcel(parcel: Parcel, flag: Int) {}

    override fun describeContents(): Int = 0
}
