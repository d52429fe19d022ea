/*
 * Adds a required end timestamp and an optional note to the ImageDataBase parcel layout. Both are
 * read back in the order they are written, after the superclass data. write() runs the superclass
 * step and then throws if endTimestamp was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal open class InstantPaymentQRImageData : ImageDataBase {

    var kind = "InstantPaymentQRImageData"

    lateinit var endTimestamp: String

    var note: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes an empty timestamp, so an object built from a parcel
        // always passes the check in write().
        endTimestamp = parcel.readString() ?: ""
        // The leading int is a presence flag: 0 means no note, and any other value means a string
        // follows.
        note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        parcel.writeString(endTimestamp)
        // Writes 1 and then the note, or only 0 when it is null, matching the flag check in the
        // constructor.
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    final override fun write() {
        super.write()
        if (!::endTimestamp.isInitialized)
            throw RuntimeException("Required response field endTimestamp of type InstantPaymentQRImageData is missing")
    }

    override fun toString(): String {
        return "InstantPaymentQRImageData"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstantPaymentQRImageData> {
            override fun createFromParcel(parcel: Parcel): InstantPaymentQRImageData {
                return InstantPaymentQRImageData(parcel)
            }

            override fun newArray(size: Int): Array<InstantPaymentQRImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
