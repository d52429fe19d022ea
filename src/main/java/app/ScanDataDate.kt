/*
 * ScanData subtype that adds no data: its parcel format, read and write, is exactly the
 * superclass's, and CREATOR lets Android rebuild it as this type.
 */
package app

import support.ScanData
import android.os.Parcel
import android.os.Parcelable

open class ScanDataDate : ScanData {

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
    }

    /**
     * typeName is not parceled, so a rebuilt object always starts with this value.
     */
    var typeName: String = "ScanDataDate"

    override final fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String = "ScanDataDate"

    companion object CREATOR : Parcelable.Creator<ScanDataDate> {
        override fun createFromParcel(parcel: Parcel): ScanDataDate {
            return ScanDataDate(parcel)
        }

        override fun newArray(size: Int): Array<ScanDataDate?> {
            return arrayOfNulls(size)
        }
    }
}
