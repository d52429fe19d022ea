/*
 * Holds a list of picker items plus a flag and a name, and moves them through an Android Parcel.
 * The parcel constructor reads the fields in the same order writeToParcel writes them: superclass
 * data, an item count and the items, the flag, then the name. read() runs after loading and
 * rejects an instance whose items were never assigned.
 */
package app

import support.AEValueModel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import support.readParcelableCompat
import support.readBooleanCompat
import support.writeBooleanCompat

open class AEProductPicker : AEValueModel {

    private val typeName = "AEProductPicker"
    @JvmField var flag = true
    lateinit var items: List<PickerItem>
    @JvmField var name = "transformation/title"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {

        // A count of zero still sets items to an empty list. A negative count leaves items
        // unassigned, so read() throws later.
        val itemsCount = parcel.readInt()

        if (itemsCount >= 0) {
            items = ArrayList<PickerItem>()
            for (index in 0 until itemsCount) {
                // items is declared as a read-only List, so this cast exposes the ArrayList made
                // just above for appending.
                val list = items as MutableList<PickerItem>

                list += parcel.readParcelableCompat<PickerItem>()
            }
        }

        flag = parcel.readBooleanCompat()
        name = parcel.readString().orEmpty()
    }

    final override fun write() = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val list = items
        dest.writeInt(list.size)

        // Each item is written as its class name followed by the parcelable itself, and the count
        // written first tells the reader how many to expect.
        for (settingToTransform in list) {
            val parcelableSetting: Parcelable = settingToTransform as Parcelable
            dest.writeString(parcelableSetting::class.java.name)
            dest.writeParcelable(parcelableSetting, 0)
        }

        dest.writeBooleanCompat(flag)
        dest.writeString(name)
    }

    override fun toString() = "AEProductPicker"

    final override fun read() {
        super.read()

        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEProductPicker is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEProductPicker> = object : Parcelable.Creator<AEProductPicker> {

            override fun createFromParcel(parcel: Parcel) = AEProductPicker(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEProductPicker?>(size)
        }
    }
}
