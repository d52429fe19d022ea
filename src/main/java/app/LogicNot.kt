/*
 * A negation node in the LogicExpression tree that holds one operand, which may be any
 * LogicExpression subtype. It parcels the operand after the superclass data as a class name
 * followed by the parcelable. Reading it back casts the result to LogicExpression, and validate
 * requires the operand to be set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class LogicNot : LogicExpression {
    private val operatorName = "LogicNot"

    lateinit var operand: LogicExpression


    final override fun typeName(): String {
        return operatorName
    }

    constructor() 

    constructor(parcel: Parcel) : super(parcel) {
        this.operand = ParcelUtils.readParcelableCompat(parcel) as LogicExpression
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val temp = operand
        // writeParcelable calls the operand's own writeToParcel, so a nested expression tree is
        // written recursively, one name and parcelable pair per level.
        parcel.writeString(temp::class.java.name)
        parcel.writeParcelable(temp, 0)
    }

    

    companion object CREATOR : Parcelable.Creator<LogicNot> {
        override fun createFromParcel(parcel: Parcel): LogicNot {
            return LogicNot(parcel)
        }

        override fun newArray(size: Int): Array<LogicNot?> {
            return arrayOfNulls(size)
        }

    }
    override fun toString(): String {
        return "LogicNot"
    }

    /**
     * Validates that all fields marked as required are present for this instance
     * of class `LogicNot`.
     */
    final override fun validate() {
        super.validate()
        if (!this::operand.isInitialized) {
            throw java.lang.RuntimeException("Required response field op of type LogicNot is missing")
        }
    }
}
