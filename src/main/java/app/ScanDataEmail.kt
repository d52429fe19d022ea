/*
 * Marks email scan data as its own Parcelable subtype of ScanData. It adds no parcel fields:
 * writeToParcel and the Parcel constructor only delegate, so the layout is exactly the ScanData
 * layout. The CREATOR rebuilds the object as ScanDataEmail.
 */
package app

import support.ScanData
import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantOverride", "unused")
open class ScanDataEmail : ScanData {

    @JvmField
    var `typeName`: kotlin.String = "ScanDataEmail"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel)

    constructor() : super()

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanDataEmail> =
            object : Parcelable.Creator<ScanDataEmail> {
                override fun createFromParcel(parcel: Parcel) =
                    ScanDataEmail(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<ScanDataEmail>(size)
            }
    }

    override fun toString(): String {
        return "ScanDataEmail"
    }

    /**
     * The method is final and adds no checks beyond ScanData.
     */
    final override fun validate() {
        super.validate()
    }
}
