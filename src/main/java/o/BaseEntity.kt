package o

import android.os.Parcel

/**
 * Base of the o screen models (o.AEScreenInstantPayment, o.AEScreenScanCode; BaseRecord and
 * extractLicenceNumberNativeSet name it too): [write] gives the screen's type name, [read] checks its
 * required fields. It parcels no fields of its own.
 */
abstract class BaseEntity : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun write(): String

    open fun read() {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
