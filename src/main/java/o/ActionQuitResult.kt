/*
 * Parcels a quit-action result after the BaseResult fields: an optional list of DataItem factors
 * and a required integer resultCode. The write order is the super fields, the factor count or -1,
 * each factor as class name plus body, then resultCode. The parcel constructor must match that
 * order read for read. resultCode uses a notNull delegate, so validate finds a missing value by
 * reading it and catching the IllegalStateException.
 */
package o

import support.BaseResult

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readParcelableCompat
import rpc.DataItem

open class ActionQuitResult : BaseResult, Parcelable {
    private val kindName = "ActionQuitResult"
    var factors: List<DataItem>? = null
    var resultCode: Int by Delegates.notNull()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        var factorsLength = parcel.readInt()
        // The -1 written for a null list fails this test, so factors stays null; 0 gives an empty
        // list.
        if (factorsLength >= 0) {
            factors = mutableListOf()
            for (i in 0 until factorsLength) {
                (factors as MutableList<DataItem>).add(parcel.readParcelableCompat() as DataItem)
            }
        }
        // Read last because writeToParcel writes it after all factors, and the count is always
        // present before it.
        this.resultCode = parcel.readInt()
    }

    final override fun typeName(): String {
        return kindName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // -1 marks an absent list
        parcel.writeInt(if (factors != null) factors!!.size else -1)
        factors?.forEach { item: DataItem ->
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
        parcel.writeInt(this.resultCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionQuitResult> = object : Parcelable.Creator<ActionQuitResult> {
            override fun newArray(size: Int): Array<ActionQuitResult?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionQuitResult {
                return ActionQuitResult(parcel)
            }
        }
    }

    override fun toString(): String {
        return "ActionQuitResult"
    }

    final override fun validate() {
        super.validate()
        try {
            // Reading an unset notNull delegate throws IllegalStateException; the value itself is
            // discarded.
            val value = resultCode
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field resultCode of type ActionQuitResult is missing")
        }
    }
}
