package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the element items. It keeps no fields of its own.
 */
abstract class ElementBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun getTypename(): String

    open fun checkRequiredFields() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
