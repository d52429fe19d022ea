/*
 * Adds a required BigDecimal factor to the base fields and parcels it after them. writeToParcel
 * splits factor into its unscaled bytes and its scale, and the parcel constructor rebuilds it from
 * that same pair, so the value round-trips exactly.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class AustriaIdFrontRecognizerTemplate : AustriaIdFrontRecognizerResult1 {
    final override fun valueName() = "ValueRounding"

    lateinit var factor: BigDecimal

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // For example, 12.34 travels as the two's-complement bytes of 1234 plus scale 2, and
        // BigDecimal(1234, 2) restores 12.34.
        factor = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeByteArray(factor.unscaledValue().toByteArray())
        out.writeInt(factor.scale())
    }

    override fun toString(): String {
        return "ValueRounding"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AustriaIdFrontRecognizerTemplate> =
            object : Parcelable.Creator<AustriaIdFrontRecognizerTemplate> {
                override fun createFromParcel(parcel: Parcel) = AustriaIdFrontRecognizerTemplate(parcel)

                override fun newArray(size: Int) = arrayOfNulls<AustriaIdFrontRecognizerTemplate>(size)
            }
    }

    override fun validate() {
        super.validate()
        // Only a default-constructed instance whose factor was never assigned can fail here.
        if (!this::factor.isInitialized) throw RuntimeException("Required response field factor of type ValueRounding is missing")
    }
}
