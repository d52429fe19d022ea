/*
 * Adds no parcel data of its own: writing and reading both defer entirely to ReadingFormat, and
 * CREATOR rebuilds instances through the Parcel constructor, so the layout matches the
 * superclass's. The readingFormat field is never parceled, so a restored object holds its initial
 * text.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class ReadingFormatNumberDigits : ReadingFormat {
    @JvmField
    var readingFormat: String = "ReadingFormatNumberDigits"

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Only delegates, so the Parcel constructor needs no extra reads to stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ReadingFormatNumberDigits"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingFormatNumberDigits> = object : Parcelable.Creator<ReadingFormatNumberDigits> {
            override fun createFromParcel(parcel: Parcel): ReadingFormatNumberDigits {
                return ReadingFormatNumberDigits(parcel)
            }

            override fun newArray(size: Int): Array<ReadingFormatNumberDigits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
