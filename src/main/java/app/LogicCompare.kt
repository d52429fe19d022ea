/*
 * A comparison node in the LogicExpression tree that carries a lookup key and value, a boolean
 * flag, an integer operator code and a DataType. It moves all of these through a Parcel.
 * writeToParcel appends them after the superclass data in a fixed order, and the Parcel
 * constructor reads them back in that same sequence. validate checks that every required field was
 * set and skips flag, which defaults to false.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.ParcelUtils

open class LogicCompare : LogicExpression, model.CompareLogic {
    private val operatorName = "LogicCompare"

    lateinit var lookupKey: String
    lateinit var lookupValue: String
    @JvmField
    var flag: Boolean = false
    /**
     * Delegates.notNull has no default: reading before assignment throws IllegalStateException,
     * which validate turns into a missing-field error.
     */
    var comparisonOperator by Delegates.notNull<Int>()
    lateinit var dataType: DataType

    final override fun typeName(): String {
        return operatorName
    }

    constructor() 

    constructor(parcel: Parcel) : super(parcel) {
        this.lookupKey = parcel.readString() ?: ""
        this.lookupValue = parcel.readString() ?: ""
        // Paired with the SDK-dependent boolean write in writeToParcel.
        this.flag = ParcelUtils.readBooleanCompat(parcel)
        this.comparisonOperator = parcel.readInt()
        this.dataType = ParcelUtils.readParcelableCompat(parcel) as DataType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(lookupKey)
        parcel.writeString(lookupValue)
        val i = flag
        // On API 29 and above writeBoolean is used; below that, the flag goes out as an int, 1 for
        // true and 0 for false.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(i)
        } else
            parcel.writeInt(if (i) 1 else 0)
        parcel.writeInt(comparisonOperator)
        val temp = dataType
        // The concrete class name is written just before the parcelable. The constructor reads
        // this slot through ParcelUtils.readParcelableCompat and casts the result to DataType, so
        // the two must stay in step.
        parcel.writeString(temp::class.java.name)
        parcel.writeParcelable(temp, 0)
    }

    

    companion object CREATOR : Parcelable.Creator<LogicCompare> {
        override fun createFromParcel(parcel: Parcel): LogicCompare {
            return LogicCompare(parcel)
        }

        override fun newArray(size: Int): Array<LogicCompare?> {
            return arrayOfNulls(size)
        }

    }
    override fun toString(): String {
        return "LogicCompare"
    }

    /**
     * Validates that all fields marked as required are present for this instance
     * of class `LogicCompare`.
     */
    final override fun validate() {
        super.validate()
        if (!this::lookupKey.isInitialized) {
            throw java.lang.RuntimeException("Required response field lookupKey of type LogicCompare is missing")
        }
        if (!this::lookupValue.isInitialized) {
            throw java.lang.RuntimeException("Required response field lookupValue of type LogicCompare is missing")
        }
        try {
            comparisonOperator
        } catch (ise: IllegalStateException) {
            throw java.lang.RuntimeException("Required response field comparisonOperator of type LogicCompare is missing")
        }
        if (!this::dataType.isInitialized) {
            throw java.lang.RuntimeException("Required response field dataType of type LogicCompare is missing")
        }
    }
}
