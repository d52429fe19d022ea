package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the flag actions. It keeps no fields of its own.
 */
abstract class AbstractAction : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract fun getActionName(): String

    open fun reset() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
