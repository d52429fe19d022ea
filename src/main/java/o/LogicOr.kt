/*
 * OR node of a LogicExpression tree that holds two operand expressions and carries them through a
 * Parcel. After the base fields, each operand is written as its class name followed by its parcel
 * data, and the parcel constructor reads op1 and then op2 in that order. validate runs the base
 * checks, then throws if either operand is unset. No evaluation of the OR happens here.
 */
package o

import app.LogicExpression

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class LogicOr : LogicExpression {
    final override fun typeName(): String = "LogicOr"
    lateinit var op1: LogicExpression
    lateinit var op2: LogicExpression

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // op1 must be read before op2 to match the write order.
        op1 = ParcelUtils.readParcelableCompat(parcel)
        op2 = ParcelUtils.readParcelableCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writing an operand that was never assigned fails with a lateinit access error before
        // validate can report it.
        parcel.writeString(op1.javaClass.name)
        parcel.writeParcelable(op1, 0)
        parcel.writeString(op2.javaClass.name)
        parcel.writeParcelable(op2, 0)
    }

    override fun toString() = "LogicOr"

    final override fun validate() {
        super.validate()
        if (!this::op1.isInitialized) {
            throw RuntimeException("Required response field op1 of type LogicOr is missing")
        }
        if (!this::op2.isInitialized) {
            throw RuntimeException("Required response field op2 of type LogicOr is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogicOr> {
            override fun createFromParcel(parcel: Parcel): LogicOr =
                LogicOr(parcel)

            override fun newArray(size: Int): Array<LogicOr?> =
                arrayOfNulls(size)
        }
    }
}
