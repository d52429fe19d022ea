package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the configurable component styles, named by styleName. It keeps no fields of its own.
 */
abstract class ConfigurableStyleBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun styleName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
