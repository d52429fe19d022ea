/*
 * Holds a ScanData record with a required key and nextLabel, an optional detail and an optional
 * nested streetNativeGet, and moves it through an Android Parcel. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same order: key, flagged detail,
 * nextLabel, then nested. validate() checks the two lateinit fields, and extractFirstNameNativeGet
 * reaches it through super.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class extractFirstNameNativeSet : ExecutorUtils11 {


    @JvmField
    var dataType = "ScanData"

    lateinit var key: String

    @JvmField
    var detail: String? = null

    lateinit var nextLabel: String

    @JvmField
    var nested: streetNativeGet? = null


    constructor()


    constructor(src: Parcel) : this() {
        key = src.readString() ?: ""
        // Optional values are preceded by an int flag telling whether they are present
        detail = if (src.readInt() != 0) src.readString() else null
        nextLabel = src.readString() ?: ""
        // The reader expects an int presence flag before nested, so writeNullableParcelable on the
        // write side has to emit one in this same slot.
        nested = if (src.readInt() != 0) {
            ParcelUtils.readParcelableCompat<streetNativeGet>(src)
        } else {
            null
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading a lateinit field that was never assigned throws, so key and nextLabel must be
        // set before parcelling.
        dest.writeString(key)
        if (detail != null) {
            dest.writeInt(1)
            dest.writeString(detail)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(nextLabel)
        ParcelUtils.writeNullableParcelable(dest, nested)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ScanData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractFirstNameNativeSet> =
            object : Parcelable.Creator<extractFirstNameNativeSet> {
                override fun createFromParcel(src: Parcel): extractFirstNameNativeSet {
                    return extractFirstNameNativeSet(src)
                }

                override fun newArray(size: Int): Array<extractFirstNameNativeSet?> {
                    return arrayOfNulls(size)
                }
            }
    }

    open fun validate() {
        // isInitialized is the only way to test a lateinit field without throwing. After the
        // Parcel constructor, both fields are always assigned.
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ScanData is missing")
        }


        if (!::nextLabel.isInitialized) {
            throw RuntimeException("Required response field nextLabel of type ScanData is missing")
        }
    }
}
