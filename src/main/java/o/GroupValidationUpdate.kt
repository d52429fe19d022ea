/*
 * Parcelable action naming a group key and a list of response items. After the base class fields,
 * it parcels the key, the item count, then each item. validate checks that both lateinit fields
 * were set, whether the Parcel constructor set them or other code did.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class GroupValidationUpdate : model.Action {
    final override val typeName = "ActionGroupValidatorUpdate"

    lateinit var groupKey: String

    lateinit var validationData: List<ResponseItem>

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        // A null key in the parcel becomes an empty string.
        groupKey = parcel.readString() ?: ""
        val size = parcel.readInt()
        // A negative count leaves validationData uninitialized, and validate then reports it as
        // missing.
        if (size >= 0) {
            val list = ArrayList<ResponseItem>()
            validationData = list
            for (i in 0 until size) {
                val item: ResponseItem = ParcelUtils.readParcelableCompat(parcel)
                list.add(item)
            }
        }
    }

    /**
     * Both lateinit fields must be set before this call; otherwise reading them throws partway
     * through, after the base fields are already in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(groupKey)
        parcel.writeInt(validationData.size)
        for (item in validationData) {
            val parcelable = item as Parcelable
            // Each item is written as its class name followed by the parcelable itself.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ActionGroupValidatorUpdate"
    }

    final override fun validate() {
        super.validate()
        if (!this::groupKey.isInitialized) {
            throw RuntimeException("Required response field groupKey of type ActionGroupValidatorUpdate is missing")
        }
        if (!this::validationData.isInitialized) {
            throw RuntimeException("Required response field validationData of type ActionGroupValidatorUpdate is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupValidationUpdate?> = object : Parcelable.Creator<GroupValidationUpdate?> {
            override fun createFromParcel(source: Parcel): GroupValidationUpdate {
                return GroupValidationUpdate(source)
            }

            override fun newArray(size: Int): Array<GroupValidationUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
