/*
 * Holds a list of picker items and carries it through an Android Parcel. writeToParcel writes the
 * base fields, then the item count, then each item's class name followed by the item itself. The
 * Parcel constructor reads the base fields, then the count and that many items. validate fails
 * when the list was never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class PickerItemsResponse : BaseResponse {

    final override val responseType = "PickerItemOperationReplace"

    lateinit var pickerItems: List<out PickerItem>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        // A negative count leaves pickerItems unassigned, and validate then throws.
        if (size >= 0) {
            pickerItems = mutableListOf<PickerItem>()
            for (i in 0 until size) {
                (pickerItems as MutableList<PickerItem>).add(parcel.readParcelableCompat())
            }
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.apply {
            writeInt(pickerItems.size)
            pickerItems.forEach {
                // Every item must be Parcelable, or this cast throws ClassCastException.
                val parcelable = it as Parcelable
                val name = parcelable.javaClass.name
                writeString(name)
                writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString() = "PickerItemOperationReplace"

    final override fun validate() {
        super.validate()
        if (!::pickerItems.isInitialized) {
            throw RuntimeException("Required response field pickerItems of type PickerItemOperationReplace is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PickerItemsResponse> {
            override fun newArray(size: Int) = arrayOfNulls<PickerItemsResponse>(size)

            override fun createFromParcel(source: Parcel) = PickerItemsResponse(source)
        }
    }
}
