/*
 * Parcelable action that holds a required response key and an optional list of return items.
 * writeToParcel stores the key, then the item count, then each item, and the parcel constructor
 * reads them back in that order. validate rejects any instance whose key was never assigned.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionReturnData : Action {
    lateinit var responseKey: String

    @JvmField
    var items: List<ActionReturnItem>? = null

    /**
     * Create new empty instance.
     */
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty key, so an instance built from a parcel
        // always has responseKey initialized and passes that validate check.
        responseKey = parcel.readString() ?: ""

        var arraySize = parcel.readInt()

        // writeToParcel writes -1 for a null list, so a negative count leaves items null while
        // zero gives an empty list, keeping null and empty distinct.
        if(arraySize >= 0) {
            val list = ArrayList<ActionReturnItem>()
            items = list
            repeat(arraySize) {
                list.add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    final override val typeName get() = "ActionReturnData"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(responseKey)
        parcel.writeInt(items?.size ?: -1)
        items?.forEach{
            // Each item must be Parcelable, otherwise this cast throws ClassCastException.
            val parcelable = it as Parcelable
            // The class name is written first so the item can be recreated when read back
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ActionReturnData"
    }

    final override fun validate() {
        super.validate()
        if (!::responseKey.isInitialized) { throw RuntimeException("Required response field key of type ActionReturnData is missing") }
    }

    companion object {
        /**
         * Required field for Parcelable
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionReturnData> {

            override fun newArray(size: Int): Array<ActionReturnData?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionReturnData {
                return ActionReturnData(parcel)
            }
        }
    }

}
