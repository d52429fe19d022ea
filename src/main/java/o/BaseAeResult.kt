package o

import android.os.Parcel

/**
 * Base of an element's value model (o.AeInteractiveResult): [interactiveValue] names its type, [process] checks
 * its required fields; it parcels no fields of its own, and its models write their strings with [writeString]
 * (read back with support.ParcelUtils.readString).
 */
abstract class BaseAeResult : ParcelableModel {
    constructor()

    constructor(source: Parcel)

    abstract val interactiveValue: String

    open fun process() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    protected fun writeString(dest: Parcel, value: String?) = dest.writeString(value)
}
