/*
 * A Parcelable model whose only field, format, defaults to "ReadingFormat". Nothing is written to
 * or read from the parcel, so an unparcelled copy always carries that default.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class ReadingFormat() : ParcelableModel {
    @JvmField
    var format: String = "ReadingFormat"

    constructor(parcel: Parcel) : this() {

    }

    override fun toString(): String {
        return "ReadingFormat"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingFormat> {
        override fun createFromParcel(parcel: Parcel): ReadingFormat {
            return ReadingFormat(parcel)
        }

        override fun newArray(size: Int): Array<ReadingFormat?> {
            return arrayOfNulls(size)
        }
    }
}
