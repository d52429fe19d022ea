package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the button styles. It keeps no fields of its own.
 */
abstract class ButtonStyle : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun typeName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
