/*
 * Scan data subtype that adds one required pattern string, written right after the ScanData
 * fields. The Parcel constructor reads the string back from the same position. validate() fails
 * when the pattern was never set.
 */
package app

import support.ScanData
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

@Suppress("RedundantOverride", "unused")
open class ScanDataRegex : ScanData {

    @JvmField
    var `typeName`: kotlin.String = "ScanDataRegex"

    /**
     * Required: validate() throws when it is unset, and writeToParcel would throw on the
     * uninitialized lateinit.
     */
    lateinit var pattern: String

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Appended after the superclass data, so the constructor must read it after super(parcel).
        parcel.writeString(pattern)
    }

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel) {
        // Read last, matching the write order; a subclass would have to append its own fields
        // after this.
        pattern = ParcelUtils.readString(parcel)
    }

    constructor() : super()

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanDataRegex> =
            object : Parcelable.Creator<ScanDataRegex> {
                override fun createFromParcel(parcel: Parcel) =
                    ScanDataRegex(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<ScanDataRegex>(size)
            }
    }

    override fun toString(): String {
        return "ScanDataRegex"
    }

    final override fun validate() {
        super.validate()
        if (!this::pattern.isInitialized) {
            throw RuntimeException("Required response field pattern of type ScanDataRegex is missing")
        }
    }
}
