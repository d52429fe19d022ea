/*
 * Adds no parcel data of its own: writing and reading defer entirely to ScanData, and CREATOR
 * rebuilds instances through the Parcel constructor. The amount field is never parceled, so a
 * restored object holds its initial text.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class ScanDataAmount : ScanData {
    @JvmField
    var amount: String = "ScanDataAmount"

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ScanDataAmount"
    }

    /**
     * Adds no checks beyond ScanData's, and final keeps subclasses from changing them.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanDataAmount> = object : Parcelable.Creator<ScanDataAmount> {
            override fun createFromParcel(parcel: Parcel): ScanDataAmount {
                return ScanDataAmount(parcel)
            }

            override fun newArray(size: Int): Array<ScanDataAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
