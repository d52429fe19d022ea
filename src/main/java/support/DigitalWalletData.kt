package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the digital wallet data. It keeps no fields of its own.
 */
abstract class DigitalWalletData : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
