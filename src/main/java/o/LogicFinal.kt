/*
 * Boolean constant leaf of a LogicExpression tree that stores one value and carries it through a
 * Parcel. The value uses a notNull delegate, so reading it before assignment throws
 * IllegalStateException. validate catches that exception and turns it into the missing-field
 * error.
 */
package o

import app.LogicExpression

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.ParcelUtils

open class LogicFinal : LogicExpression {
    final override fun typeName(): String = "LogicFinal"
    var value: Boolean by Delegates.notNull()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Paired with the version branch in writeToParcel: below Q, true is written as 1 and false
        // as 0.
        value = ParcelUtils.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean exists only from API 29 (Q), so older versions write an int instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(value)
        } else {
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun toString() = "LogicFinal"

    final override fun validate() {
        super.validate()
        try {
            // Reading the property is itself the check, and the value is discarded.
            value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type LogicFinal is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogicFinal> {
            override fun createFromParcel(parcel: Parcel): LogicFinal =
                LogicFinal(parcel)

            override fun newArray(size: Int): Array<LogicFinal?> =
                arrayOfNulls(size)
        }
    }
}
