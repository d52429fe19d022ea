/*
 * Defines a parcelable operation that carries a string key and a list of nested operation items.
 * The parcel constructor reads fields in exactly the order that writeToParcel writes them, after
 * the base class has handled its own fields. validate runs after construction and throws if either
 * required field was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class PostalCodeOperation : OperationBase {
    final override val operationType = "ActionLEOperation"

    lateinit var key : String

    lateinit var operations : List<OperationItem>

    /**
     * Required no-arg constructor constructors
     */
    constructor()

    //region Parcelable methods
    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes an empty key, so key is always initialized after
        // this line.
        key = parcel.readString() .let{ it ?: "" }
        val operationsSize = parcel.readInt()
        // A negative count skips the assignment and leaves operations uninitialized, so a later
        // validate call throws. A count of 0 gives an empty list.
        if (operationsSize >= 0) {
            operations = mutableListOf<OperationItem>().apply{
                for (i in 0 until operationsSize){
                    add(ParcelUtils.readParcelableCompat(parcel))
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        // The count comes first so the reading constructor knows how many items to read.
        parcel.writeInt(operations.size)
        for (item in operations) {
            val parcelable = item as Parcelable
            // Each item is written as its class name followed by the parcelable itself. The
            // reading constructor consumes one readParcelableCompat call per item, so this layout
            // must stay in step with it.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable,0)
        }
    }

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<PostalCodeOperation> {
            override fun newArray(size: Int): Array<PostalCodeOperation?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostalCodeOperation {
                return PostalCodeOperation(parcel)
            }
        }
    }
    //endregion

    override fun toString() = "ActionLEOperation"

    final override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionLEOperation is missing")
        }
        if (!::operations.isInitialized) {
            throw RuntimeException("Required response field operations of type ActionLEOperation is missing")
        }
    }
}
