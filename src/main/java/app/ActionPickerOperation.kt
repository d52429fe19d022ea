/*
 * Describes an action that carries a key and a list of ActionOperation entries, parcelled after
 * the Action base fields. The constructor reads fields in the order writeToParcel writes them.
 * validate reports either required field if it was never set.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionPickerOperation : Action {
    private val operationType = "ActionPickerOperation"

    public final override val typeName: String get() = operationType

    constructor() : super()

    @SuppressWarnings("unchecked")
    constructor(parcelIn: Parcel) : super(parcelIn) {
        // A null string from the parcel becomes an empty one, so key is always initialized after
        // parcel construction.
        key = parcelIn.readString() ?: ""
        val __operationsSize: Int = parcelIn.readInt()
        if (__operationsSize >= 0) {
            operations = mutableListOf()
            // For a size of 0 the range 0..-1 is empty and the list stays empty. A negative size
            // leaves operations uninitialized, which validate then reports.
            for (i in 0..(__operationsSize - 1)) {
                (operations as MutableList<ActionOperation>).add(ParcelUtils.readParcelableCompat<ActionOperation>(parcelIn))
            }
        }
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        super.writeToParcel(dst, flags)
        dst.writeString(key)
        // operations must be initialized here. The size is written first so the reader knows how
        // many class-name-plus-object entries follow.
        dst.writeInt(operations.size)
        operations.forEach { cell ->
            val obj = cell as Parcelable
            dst.writeString(obj.javaClass.getName())
            dst.writeParcelable(obj, 0)
        }
    }

    public lateinit var key: String

    public lateinit var operations: List<ActionOperation>

    public override fun toString(): String = "ActionPickerOperation"

    public final override fun validate() {
        super.validate()
        if (!::key.isInitialized) throw RuntimeException("Required response field key of type ActionPickerOperation is missing")
        if (!::operations.isInitialized) throw RuntimeException("Required response field operations of type ActionPickerOperation is missing")
    }

    companion object {
        @JvmField public val CREATOR: Parcelable.Creator<ActionPickerOperation> =
        object : Parcelable.Creator<ActionPickerOperation> {
            override fun createFromParcel(parcelIn: Parcel): ActionPickerOperation {
                return ActionPickerOperation(parcelIn)
            }

            override fun newArray(size: Int): Array<ActionPickerOperation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
