package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the session actions. It keeps no fields of its own.
 */
abstract class SessionAction : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun actionTypeName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
