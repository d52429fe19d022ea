package support

import android.os.Parcel

/**
 * Base of the configurable component styles, named by styleName. It keeps no fields of its own.
 */
abstract class ConfigurableStyleBase : app.ButtonStyleAbstract {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract override fun styleName(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
