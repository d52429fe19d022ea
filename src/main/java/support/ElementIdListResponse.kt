/*
 * Parcelable response model that carries a required list of element id strings, with the fixed
 * type name PickerItemOperationDelete. The parcel holds the base fields, then a count, then that
 * many strings. The parcel constructor reads them in the same order that writeToParcel writes
 * them. validate fails when the list was never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class ElementIdListResponse : BaseModel {
    private val type = "PickerItemOperationDelete"

    lateinit var elementIdList: List<String>

    internal constructor() : super() {
    }

    internal constructor(parcel: Parcel) : super(parcel) {
        val size: Int = parcel.readInt()
        // A negative count leaves elementIdList unassigned, so validate later throws.
        // writeToParcel never produces one, because it always writes the real list size.
        if (size >= 0) {
            elementIdList = ArrayList<String>()
            for (i in 0 until size) {
                // A null string in the parcel is stored as an empty string.
                val s: String = parcel.readString() ?: ""
                (elementIdList as MutableList<String>).add(s)
            }
        }
    }

    final override fun typeName() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading elementIdList here throws if it was never assigned, since it is lateinit.
        parcel.writeInt(elementIdList.size)
        for (e in elementIdList) {
            parcel.writeString(e)
        }
    }

    override fun toString() = type

    /**
     * @throws RuntimeException Thrown when validation is unsuccessful.
     */
    final override fun validate() {
        super.validate()
        if (!this::elementIdList.isInitialized) {
            throw RuntimeException("Required response field elementIdList of type PickerItemOperationDelete is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementIdListResponse> =
            object : Parcelable.Creator<ElementIdListResponse> {
                override fun createFromParcel(parcel: Parcel): ElementIdListResponse {
                    return ElementIdListResponse(parcel)
                }

                override fun newArray(size: Int): Array<ElementIdListResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
