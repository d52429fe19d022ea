package support

import android.os.Parcel
import o.ParcelableModel

/**
 * Base of the scanned data models: the kind of data a scan segment reads. As a segment of the segmented scan it
 * has the element its value goes to ([title]), the element scanned next ([extraInfo]) and a [description].
 */
abstract class ScanData : ParcelableModel {
    @JvmField
    var title: String? = null

    @JvmField
    var extraInfo: String? = null

    @JvmField
    var description: String? = null

    constructor()

    constructor(parcel: Parcel)

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
