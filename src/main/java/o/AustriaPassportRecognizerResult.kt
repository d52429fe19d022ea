/*
 * Adds a required country string to the base fields and parcels it after them, in the same way as
 * the other subclasses of AustriaIdFrontRecognizerResult1.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AustriaPassportRecognizerResult : AustriaIdFrontRecognizerResult1 {
    final override fun valueName() = "ValueConstraintAccountNumber"
    lateinit var country: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so an unparceled instance always has country initialized
        // and passes validate.
        country = parcel.readString() ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(country)
    }

    override fun toString(): String {
        return "ValueConstraintAccountNumber"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AustriaPassportRecognizerResult> =
            object : Parcelable.Creator<AustriaPassportRecognizerResult> {
                override fun createFromParcel(parcel: Parcel) = AustriaPassportRecognizerResult(parcel)

                override fun newArray(size: Int) = arrayOfNulls<AustriaPassportRecognizerResult>(size)
            }
    }

    override fun validate() {
        super.validate()
        // Only a default-constructed instance whose country was never assigned can fail here.
        if (!this::country.isInitialized) throw RuntimeException("Required response field country of type ValueConstraintAccountNumber is missing")
    }
}
