/*
 * Parcels a replace operation that carries the full list of ListElement values, after the
 * ResponseBase fields. The format is a count, then each element as its class name followed by its
 * body. The constructor reads the count and then that many elements through readParcelableCompat.
 * validate throws when the list was never assigned, which happens when a negative count is read.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class ListOperationReplace : ResponseBase, Parcelable {
    private val kindName = "ListOperationReplace"
    lateinit var listElements: List<ListElement>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val listElementsLength = parcel.readInt()

        // A negative count skips assignment and leaves listElements uninitialized; 0 yields an
        // empty list, and a count of 2 reads two name-and-body pairs.
        if (listElementsLength >= 0) {
            listElements = mutableListOf()

            for (i in 0 until listElementsLength) {
                (listElements as MutableList<ListElement>).add(parcel.readParcelableCompat() as ListElement)
            }
        }
    }

    final override fun typeName(): String {
        return kindName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Throws if listElements was never assigned, because reading an unset lateinit fails.
        parcel.writeInt(listElements.size)

        listElements.forEach { item: ListElement ->
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListOperationReplace> = object : Parcelable.Creator<ListOperationReplace> {
            override fun newArray(size: Int): Array<ListOperationReplace?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ListOperationReplace {
                return ListOperationReplace(parcel)
            }
        }
    }

    override fun toString(): String {
        return "ListOperationReplace"
    }

    final override fun validate() {
        super.validate()
        if (!this::listElements.isInitialized) {
            throw RuntimeException("Required response field listElements of type ListOperationReplace is missing")
        }
    }
}
