/*
 * Represents a LogicExpression node holding two required operand expressions, op1 and op2. Each
 * operand can itself be any LogicExpression subclass, so trees of expressions are parcelled
 * recursively. The Parcel constructor reads op1 then op2, after the base part, in the order
 * writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class LogicAnd : LogicExpression {
    private val operationType = "LogicAnd"

    public final override fun typeName(): String = operationType

    constructor() : super()

    @SuppressWarnings("unchecked")
    constructor(parcelIn: Parcel) : super(parcelIn) {
        op1 = ParcelUtils.readParcelableCompat<LogicExpression>(parcelIn)
        op2 = ParcelUtils.readParcelableCompat<LogicExpression>(parcelIn)
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        super.writeToParcel(dst, flags)
        // Each operand is written as its concrete class name followed by the object, so a nested
        // expression keeps its own subclass. An unset operand throws here.
        run { val obj = op1 as Parcelable; dst.writeString(obj.javaClass.getName()); dst.writeParcelable(obj, 0) }
        run { val obj = op2 as Parcelable; dst.writeString(obj.javaClass.getName()); dst.writeParcelable(obj, 0) }
    }

    public lateinit var op1: LogicExpression

    public lateinit var op2: LogicExpression

    public override fun toString(): String = "LogicAnd"

    public final override fun validate() {
        super.validate()
        if (!::op1.isInitialized) throw RuntimeException("Required response field op1 of type LogicAnd is missing")
        // Checks only that both operands were set, not what they contain.
        if (!::op2.isInitialized) throw RuntimeException("Required response field op2 of type LogicAnd is missing")
    }

    companion object {
        @JvmField public val CREATOR: Parcelable.Creator<LogicAnd> =
        object : Parcelable.Creator<LogicAnd> {
            override fun createFromParcel(parcelIn: Parcel): LogicAnd {
                return LogicAnd(parcelIn)
            }

            override fun newArray(size: Int): Array<LogicAnd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
