/*
 * A ScanData variant labelled as an account number that parcels, unparcels and validates exactly
 * as extractFirstNameNativeSet does. It adds only the accountDataType label.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class extractFirstNameNativeGet : extractFirstNameNativeSet {

    /**
     * This is not written to the Parcel, so an unparcelled copy always holds this default even if
     * the sender changed it.
     */
    @JvmField
    var accountDataType = "ScanDataAccountNumber"

    constructor() : super()

    constructor(src: Parcel) : super(src)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ScanDataAccountNumber"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractFirstNameNativeGet> = object :
            Parcelable.Creator<extractFirstNameNativeGet> {
            override fun createFromParcel(src: Parcel): extractFirstNameNativeGet {
                return extractFirstNameNativeGet(src)
            }

            override fun newArray(size: Int): Array<extractFirstNameNativeGet?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override fun validate() {
        super.validate()
    }
}
