package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the result models. It keeps no fields of its own.
 */
abstract class BaseResult : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun typeName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
