package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the scanned data models. It keeps no fields of its own.
 */
abstract class ScanData : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
