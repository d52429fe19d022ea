/*
 * Holds a response with a required fetch payload and trigger key list, plus optional keys, an
 * optional string and two flags, and moves it across a Parcel. writeToParcel appends these fields
 * after the base class's data, and the Parcel constructor reads them back field by field after the
 * base constructor, so the two must change together. validate rejects instances whose fetchData or
 * triggerKeys were never assigned, and typeName and toString both return one fixed tag.
 */
package app

import support.BaseModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat
import support.readParcelableCompat

open class GroupAsyncResponse : BaseModel {
    constructor() : super()

    override fun typeName(): String {
        return typeTag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The class name goes first so the concrete type can be restored on read
        parcel.writeString((fetchData as Parcelable).javaClass.name)
        parcel.writeParcelable(fetchData as Parcelable, 0)
        // The count comes first so the reader knows how many strings follow; two keys write 2 and
        // then both strings.
        parcel.writeInt(triggerKeys.size)
        triggerKeys.forEach {
            parcel.writeString(it)
        }

        // From API 29 (Q) the flag is written with writeBoolean, below that as 1 or 0.
        Build.VERSION.SDK_INT.apply {
            if (this >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(flag1)
            } else {
                parcel.writeInt(if (flag1) 1 else 0)
            }
        }

        // A size of -1 marks a missing list
        optionalKeys.let {
            // A null list writes only -1 and no strings, while an empty list writes 0, so the
            // reader can tell null from empty.
            parcel.writeInt(it?.size ?: -1)
            it?.forEach { value ->
                parcel.writeString(value)
            }
        }

        // A leading 1 or 0 tells the reader whether a string follows.
        extraValue.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it)
            } else {
                parcel.writeInt(0)
            }
        }

        Build.VERSION.SDK_INT.apply {
            if (this >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(flag2)
            } else {
                parcel.writeInt(if (flag2) 1 else 0)
            }
        }
    }
    override fun toString(): String {
        return typeTag
    }
    /**
     * Shared by typeName and toString.
     */
    private val typeTag: String = "AEGroupAsync"
    /**
     * Both lateinit fields are required: validate throws if either was never assigned.
     */
    lateinit var fetchData: FetchData
    lateinit var triggerKeys: MutableList<String>
    var flag1: Boolean = false
    var optionalKeys: MutableList<String>? = null
    var extraValue: String? = null
    var flag2: Boolean = false

    /**
     * Only the two lateinit fields are checked, since the nullable fields and flags always hold a
     * value.
     */
    override fun validate() {
        super.validate()
        if (!::fetchData.isInitialized) {
            throw RuntimeException("Required response field fetchData of type AEGroupAsync is missing")
        }
        if (!::triggerKeys.isInitialized) {
            throw RuntimeException("Required response field triggerKeys of type AEGroupAsync is missing")
        }
    }

    companion object {
        /**
         * Android looks up this field by name to rebuild instances, each built through the Parcel
         * constructor below.
         */
        @JvmField val CREATOR: Parcelable.Creator<GroupAsyncResponse> = object : Parcelable.Creator<GroupAsyncResponse> {
            override fun createFromParcel(parcel: Parcel): GroupAsyncResponse {
                return GroupAsyncResponse(parcel)
            }

            override fun newArray(size: Int): Array<GroupAsyncResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads this class's fields only after the base constructor has consumed its own part of the
     * Parcel.
     */
    constructor(`in`: Parcel) : super(`in`) {
        fetchData = `in`.readParcelableCompat()
        // A negative count leaves triggerKeys unassigned, so validate would then throw; a null
        // string inside the list becomes an empty string.
        `in`.readInt().apply {
            if (this >= 0) {
                val newList = mutableListOf<String>()
                for(index in 0 until this) {
                    newList.add(`in`.readString() ?: "")
                }
                triggerKeys = newList
            }
        }
        flag1 = `in`.readBooleanCompat()
        // The writer's -1 keeps optionalKeys null, and a count of 0 gives an empty list.
        `in`.readInt().apply {
            if (this >= 0) {
                val newList = mutableListOf<String>()
                for(index in 0 until this) {
                    newList.add(`in`.readString() ?: "")
                }
                optionalKeys = newList
            }
        }
        // A zero flag means no string was written, so nothing more is read.
        extraValue = if (`in`.readInt() != 0) `in`.readString() else null
        flag2 = `in`.readBooleanCompat()
    }
}
