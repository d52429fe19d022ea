/*
 * Represents a date comparison data type that adds a format string to what extractIbanNativeGet
 * parcels. writeToParcel writes the parent's fields before format, and the Parcel constructor
 * reads them back in that same order. CREATOR sends unparcelling to that constructor, and write()
 * runs the parent's check before requiring format.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class extractExpiryDateNativeGet : extractIbanNativeGet {

    lateinit var format: String

    /** The date format, by the name o.SessionFiles reads it. */
    val MediaBrowserCompatCustomActionResultReceiver: String? get() = format

    final override fun read(): String {
        return dataType
    }

    private val dataType = "CompareDataTypeDate"

    constructor() : super() {
    }

    constructor(src: Parcel) : super(src) {
        format = src.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(format)
    }

    override fun toString(): String {
        return "CompareDataTypeDate"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<extractExpiryDateNativeGet> = object :
            Parcelable.Creator<extractExpiryDateNativeGet> {
            override fun createFromParcel(src: Parcel): extractExpiryDateNativeGet {
                return extractExpiryDateNativeGet(src)
            }

            override fun newArray(size: Int): Array<extractExpiryDateNativeGet?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override fun write() {
        super.write()
        // The Parcel constructor always assigns format, substituting a value for a null read, so
        // this can fail only for an instance built with the no-arg constructor whose format was
        // never set.
        if (!::format.isInitialized) {
            throw RuntimeException("Required response field format of type CompareDataTypeDate is missing")
        }
    }
}
