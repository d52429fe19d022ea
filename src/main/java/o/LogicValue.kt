/*
 * A Parcelable logic value that adds a required lookup key, an optional string value and a boolean
 * flag to the LogicExpression base. writeToParcel and the Parcel constructor must handle these
 * fields in the same order, after the superclass's own data. validate() rejects an instance whose
 * key was never assigned.
 */
package o

import app.LogicExpression

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class LogicValue : LogicExpression {
    private val type:  String ="LogicValue"

    /**
     * Required lookup key.
     */
    lateinit  var lookupKey: String

    var value:String ?=null

    var flag: Boolean=false

    constructor() : super()

    final override fun typeName(): String {
        return type
    }

    override fun writeToParcel(parcel: Parcel, flags:Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(lookupKey)
        val optionalValue = value
        // A 1 or 0 marker is written before the optional value so that null survives the round
        // trip. The reader checks this marker before reading any string.
        if (optionalValue != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalValue)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeBoolean exists only from API 29, so older versions write the flag as the int
        // 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String {
        return type
    }

    final override fun validate() {
        super.validate()
        if (!::lookupKey.isInitialized) {
            throw RuntimeException(
                "Required response field lookupKey of type LogicValue is missing"
            )
        }
    }

    companion object {
        /**
         * Parcelable Creator of this type.
         */
        @JvmField val CREATOR: Parcelable.Creator<LogicValue> =
            object : Parcelable.Creator<LogicValue> {
                override fun createFromParcel(parcel: Parcel): LogicValue {
                    return LogicValue(parcel)
                }
                override fun newArray(size: Int): Array<LogicValue?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null key read back becomes an empty string, so the key is always initialized after
        // unparceling.
        lookupKey = (parcel.readString() ?: "")
        value= if (parcel.readInt() != 0)  parcel.readString() else null
        flag= ParcelUtils.readBooleanCompat(parcel)
    }
}
