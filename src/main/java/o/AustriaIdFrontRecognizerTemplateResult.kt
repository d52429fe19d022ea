/*
 * Adds a required pattern string to the base fields, written to and read from a Parcel after them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AustriaIdFrontRecognizerTemplateResult : AustriaIdFrontRecognizerResult1 {
    final override fun valueName() = "ValuePattern"

    lateinit var pattern: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so an unparceled instance always has
        // pattern set and passes validate.
        pattern = parcel.readString() ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(pattern)
    }

    override fun toString(): String {
        return "ValuePattern"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AustriaIdFrontRecognizerTemplateResult> =
            object : Parcelable.Creator<AustriaIdFrontRecognizerTemplateResult> {
                override fun createFromParcel(parcel: Parcel) = AustriaIdFrontRecognizerTemplateResult(parcel)

                override fun newArray(size: Int) = arrayOfNulls<AustriaIdFrontRecognizerTemplateResult>(size)
            }
    }

    override fun validate() {
        super.validate()
        // Fails for a default-constructed instance whose pattern was never assigned; writeToParcel
        // on such an instance also throws, so assign pattern before parceling.
        if (!this::pattern.isInitialized) throw RuntimeException("Required response field pattern of type ValuePattern is missing")
    }
}
