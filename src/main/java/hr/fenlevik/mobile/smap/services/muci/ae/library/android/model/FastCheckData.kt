/*
 * A labelled balance with its AmountFormat, carried across an Android Parcel. Parcel has no
 * BigDecimal type, so the balance is written as its unscaled value's byte array plus its scale,
 * and rebuilt from both. The format is written as its class name plus the parcelable, like the
 * entries in FastCheck. checkValidity throws for any of the three fields left unassigned.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import support.ParcelUtils
import o.ParcelableModel

open class FastCheckData : ParcelableModel {

    companion object {
        const val SCHEMA_TYPE_NAME = "FastCheckData"

        @JvmField
        val CREATOR: Parcelable.Creator<FastCheckData> =
            object : Parcelable.Creator<FastCheckData> {
                override fun createFromParcel(source: Parcel): FastCheckData {
                    return FastCheckData(source)
                }

                override fun newArray(size: Int): Array<FastCheckData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    open val schemaTypeName: String = SCHEMA_TYPE_NAME

    lateinit var label: String
    lateinit var balance: BigDecimal
    lateinit var format: AmountFormat

    constructor(
        label: String,
        balance: BigDecimal,
        format: AmountFormat
    ) : this() {
        this.label = label
        this.balance = balance
        this.format = format
    }

    constructor()

    constructor(source: Parcel) : this() {
        label = source.readString() ?: ""
        // Kotlin evaluates arguments left to right, so the bytes are read before the scale,
        // matching the write order. For 12.34, the unscaled value 1234 travels as bytes [4, -46]
        // with scale 2, and BigDecimal(1234, 2) gives back 12.34.
        balance = BigDecimal(BigInteger(source.createByteArray()), source.readInt())
        format = ParcelUtils.readParcelableCompat(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        balance.let { bigDecimal ->
            dest.apply {
                writeByteArray(bigDecimal.unscaledValue().toByteArray())
                writeInt(bigDecimal.scale())
            }
        }
        dest.writeString(format.javaClass.name)
        dest.writeParcelable(format, 0)
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    /**
     * Checks only this object's own fields; the nested format's checkValidity is not called.
     */
    open fun checkValidity() {
        if (!::label.isInitialized) {
            throw RuntimeException("Required response field label of type FastCheckData is missing")
        }
        if (!::balance.isInitialized) {
            throw RuntimeException("Required response field balance of type FastCheckData is missing")
        }
        if (!::format.isInitialized) {
            throw RuntimeException("Required response field format of type FastCheckData is missing")
        }
    }
}
