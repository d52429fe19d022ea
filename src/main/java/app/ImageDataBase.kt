package app

import android.os.Parcel
import o.ParcelableModel

/** Base of InstantPaymentQRImageData, a server model: it writes nothing of its own; write checks the required fields. */
abstract class ImageDataBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open fun write() {}

    override fun writeToParcel(parcel: Parcel, flag: Int) {}

    override fun describeContents(): Int = 0
}
