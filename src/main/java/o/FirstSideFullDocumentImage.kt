/*
 * Parcelable pair of two strings, written and read in the order first then second, with no
 * superclass state in the parcel. The no-arg constructor leaves both lateinit fields unset, so
 * reading them before assignment throws; the two-string and Parcel constructors always set both.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class FirstSideFullDocumentImage() : ParcelableModel {
    @JvmField
    val typeName: String = "SecretPair"
    lateinit var first: String
    lateinit var second: String

    constructor(first: String, second: String) : this() {
        this.first = first
        this.second = second
    }

    constructor(`in`: Parcel) : this() {
        // A null in the parcel is read back as an empty string, so null does not survive a round
        // trip.
        first = `in`.readString() ?: ""
        second = `in`.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    /**
     * Returns the same text as the typeName field.
     */
    override fun toString(): String {
        return "SecretPair"
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FirstSideFullDocumentImage?> = object : Parcelable.Creator<FirstSideFullDocumentImage?> {
            override fun createFromParcel(`in`: Parcel): FirstSideFullDocumentImage {
                return FirstSideFullDocumentImage(`in`)
            }

            override fun newArray(size: Int): Array<FirstSideFullDocumentImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
