package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the adaptive-element models. It keeps no fields of its own.
 */
abstract class BaseElementModel : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val typeName: String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
