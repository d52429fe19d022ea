package o

import android.os.Parcel

/** Base of the compare data types (o.extractExpiryDateNativeGet "CompareDataTypeDate" …): each names its type by read(). */
abstract class extractIbanNativeGet : app.DataType {
    constructor()

    constructor(parcel: Parcel)

    abstract fun read(): String

    /** The check of the required fields. */
    open fun write() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
