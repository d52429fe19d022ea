/*
 * Carries a reorderable list model (string items, image factors, filters and a value delimiter)
 * between Android components through a Parcel. The Parcel constructor reads its fields after the
 * superclass data, in the same order writeToParcel writes them: items, imageFactors, filters, the
 * enabled flag, then valueDelimiter. Any change to one side must be mirrored on the other. read()
 * rejects an instance whose valueDelimiter was never assigned.
 */
package app

import support.AEValueModel

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEReorderableList : AEValueModel {

    val `typeName`: kotlin.String = "AEReorderableList"

    /**
     * Returns only the type name and none of the field values; being final, every subclass keeps
     * this result.
     */
    final override fun write() = typeName

    @JvmField
    var filters: List<ListFilter>? = null
    @JvmField
    var imageFactors: ImageFactors? = null
    @JvmField
    var items: List<kotlin.String>? = null
    /**
     * Required: read() throws when it is unset, and writeToParcel would throw on the uninitialized
     * lateinit.
     */
    lateinit var valueDelimiter: String

    constructor() : super()

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel) {
        // The count -1 means a null list, while 0 gives an empty list; a count of 2 reads the next
        // two strings in order.
        items = parcel.readInt().takeIf { it >= 0 }?.let { listSize ->
            val list = mutableListOf<kotlin.String>()
            for (index in 0 until listSize) {
                list.add(ParcelUtils.readString(parcel))
            }
            list
        }
        // A nonzero int flag means the object follows; 0 means nothing follows and the field stays
        // null.
        imageFactors = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
        // A negative count stands for a null list
        val filterCount = parcel.readInt()
        if (filterCount >= 0) {
            filters = ArrayList()
            for (index in 0 until filterCount) {
                (filters as MutableList<ListFilter>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // The enabled flag is declared outside this class but travels in this class's section of
        // the parcel, between filters and valueDelimiter.
        enabled = ParcelUtils.readBooleanCompat(parcel)
        valueDelimiter = ParcelUtils.readString(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null list is written as count -1 with no elements, which the constructor's takeIf
        // turns back into null.
        items.let { valuesList ->
            if (valuesList == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(valuesList.size)
                valuesList.forEach {
                    parcel.writeString(it)
                }
            }
        }
        ParcelUtils.writeNullableParcelable(parcel, imageFactors)
        // The count is -1 for null filters, matching the constructor's negative-count check.
        parcel.writeInt(filters?.size ?: -1)
        filters?.forEach {
            ParcelUtils.writeParcelable(parcel, it)
        }
        ParcelUtils.writeBooleanCompat(parcel, enabled)
        parcel.writeString(valueDelimiter)
    }

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEReorderableList> =
            object : Parcelable.Creator<AEReorderableList> {
                override fun createFromParcel(
                    parcel: Parcel
                ) =
                    AEReorderableList(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<AEReorderableList>(size)
            }
    }

    override fun toString(): String {
        return "$typeName"
    }

    final override fun read() {
        super.read()
        // Only valueDelimiter is checked here; the nullable lists and imageFactors may stay null.
        if (!this::valueDelimiter.isInitialized) {
            throw RuntimeException("Required response field valueDelimiter of type AEReorderableList is missing")
        }
    }
}
