package o

import android.os.Parcel
import android.os.Parcelable
import support.ListOperation
import support.ParcelUtils

/**
 * Execute a list operation
 *
 * @property listElements Elements of the list operation
 * @property version List Version (Default 1)
 */
open class ListOperationInsert : ListOperation {
    final override fun getOperationName(): String = typeName

    private val typeName = "ListOperationInsert"


    @JvmField
    var name: String? = null


    /**
     * List Version (Default 1)
     *
     * @return List Version (Default 1)
     */
    @JvmField
    var version: Int = 1


    /**
     * Elements of the list operation
     *
     * @return Elements of the list operation
     */
    lateinit var listElements: List<ListElement>


    constructor() : super()


    override fun toString(): String {
        return "ListOperationInsert"
    }


    /**
     * The write order here must match the read order in the Parcel constructor: the superclass
     * fields, the name flag and value, version, the element count, then each element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.run {
            // A null name is written as a single 0; otherwise a 1 is written, then the string. The
            // reader checks this flag before reading a string.
            name?.also {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
            writeInt(version)
            writeInt(listElements.size)
            // Each element is written with its class name so it can be re-created when read
            listElements.forEach {
                // An element that is not Parcelable makes this cast throw ClassCastException.
                val parcelable = it as Parcelable
                writeString(parcelable::class.java.name)
                writeParcelable(parcelable, 0)
            }
        }
    }


    constructor(input: Parcel) : super(input) {
        name = if (input.readInt() != 0) input.readString() else null
        version = input.readInt()
        val listElementsLength = input.readInt()
        // A negative count leaves listElements unassigned, so checkRequiredFields then throws.
        if (listElementsLength >= 0) {
            listElements = ArrayList()
            for (i in 0 until listElementsLength) {
                (listElements as MutableList<ListElement>).add(ParcelUtils.readParcelableCompat(input) as ListElement)
            }
        }
    }

    final override fun reset() {
        super.reset()
        if (!::listElements.isInitialized) {
            throw RuntimeException("Required response field listElements of type ListOperationInsert is missing")
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ListOperationInsert> = object : Parcelable.Creator<ListOperationInsert> {
            override fun createFromParcel(parcel: Parcel): ListOperationInsert {
                return ListOperationInsert(parcel)
            }

            override fun newArray(size: Int): Array<ListOperationInsert?> {
                return arrayOfNulls(size)
            }
        }
    }

}
