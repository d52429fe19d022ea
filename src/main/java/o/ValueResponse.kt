package o

import android.os.Parcel

/** Base of the value models that name their type by read() (o.ValueAsyncCheck). */
abstract class ValueResponse : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun read(): String

    /** The check of the required fields. */
    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
