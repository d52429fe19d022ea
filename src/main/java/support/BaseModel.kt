package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the server models named by a type function. It keeps no fields of its own.
 */
abstract class BaseModel : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun typeName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
