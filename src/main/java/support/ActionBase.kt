package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the app actions. It keeps no fields of its own.
 */
abstract class ActionBase : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun getActionTypename(): String

    open fun checkRequiredActionFields() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
