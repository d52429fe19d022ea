/*
 * A list operation that carries the keys of elements to remove. In a parcel the keys are stored as
 * a count followed by that many strings, after the superclass data. reset() runs the superclass
 * step and then throws if the key list was never assigned, which happens when a parcel holds a
 * negative count.
 */
package app

import support.ListOperation
import android.os.Parcel
import android.os.Parcelable

/**
 * Delete elements from a list.
 */
internal open class ListOperationDelete : ListOperation {

    private val kind = "ListOperationDelete"

    /**
     * List of keys for elements to be deleted from a list
     */
    lateinit var elementIdList: List<String>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count skips the list and leaves elementIdList unset, so reset() throws later;
        // a count of zero gives an empty list.
        val count = parcel.readInt()
        if (count >= 0) {
            elementIdList = mutableListOf()
            // Each null string read from the parcel is stored as an empty key.
            for (idx in 0 until count) {
                (elementIdList as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
    }

    final override fun getOperationName(): String {
        return kind
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        // For keys ["a", "b"] this writes 2, "a", "b", which is the layout the parcel constructor
        // reads back.
        parcel.writeInt(elementIdList.size)
        elementIdList.forEach {
            parcel.writeString(it)
        }
    }

    override fun toString(): String {
        return "ListOperationDelete"
    }

    final override fun reset() {
        super.reset()
        if (!::elementIdList.isInitialized)
            throw RuntimeException("Required response field elementIdList of type ListOperationDelete is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOperationDelete> {
            override fun createFromParcel(parcel: Parcel): ListOperationDelete {
                return ListOperationDelete(parcel)
            }

            override fun newArray(size: Int): Array<ListOperationDelete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
