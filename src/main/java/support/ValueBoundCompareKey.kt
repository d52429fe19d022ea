/*
 * Response model that adds a required LogicCompare to the base model's parceled fields. It writes
 * the LogicCompare after the base fields, preceded by its class name, and validate also checks
 * that the field was set.
 */
package support

import app.LogicCompare
import android.os.Parcel
import android.os.Parcelable

open class ValueBoundCompareKey : BaseResponseModel {

    constructor() : super()

    final override val typeName: String = "ValueBoundCompareKey"

    lateinit var logicCompare: LogicCompare

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(logicCompare::class.java.name)
        dest.writeParcelable(logicCompare, 0)
    }

    override fun toString() = "ValueBoundCompareKey"

    constructor(parcel: Parcel) : super(parcel) {
        logicCompare = ParcelUtils.readParcelableCompat<LogicCompare>(parcel) as LogicCompare
    }

    /**
     * Runs the base checks first, then throws if logicCompare was never assigned. isInitialized
     * lets it test the lateinit without triggering the access exception.
     */
    final override fun validate() {
        super.validate()

        if (!this::logicCompare.isInitialized) throw RuntimeException("Required response field logicCompare of type ValueBoundCompareKey is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueBoundCompareKey> {
            override fun newArray(i: Int) = arrayOfNulls<ValueBoundCompareKey>(i)

            override fun createFromParcel(parcel: Parcel) = ValueBoundCompareKey(parcel)
        }
    }
}
