/*
 * Carries a label and an optional list of data items through a Parcel, with the constructor
 * reading the same sequence that writeToParcel writes: the label, then a size where -1 marks a
 * null list, then each item.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import rpc.DataItem
import support.ParcelUtils.readParcelableCompat

open class ZenIdInitializationResult : ParcelableModel {

    /**
     * Not written to the parcel, so it is always its default after unparceling.
     */
    var resultName: String = "ZenIdInitializationResult"

    lateinit var label: String

    var items: List<DataItem>? = null

    constructor()

    constructor(p: Parcel) : this() {
        // A null string in the parcel becomes an empty label.
        label = p.readString() ?: ""
        val size = p.readInt()
        if (size >= 0) {
            val addTo = mutableListOf<DataItem>()
            items = addTo
            for (i in 0 until size) {
                addTo.add(readParcelableCompat(p))
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, ign: Int) {
        p.writeString(label)
        if (items != null) {
            p.writeInt(items!!.size)
            items!!.forEach { v ->
                p.writeString(v.javaClass.name)
                p.writeParcelable(v as Parcelable, 0)
            }
        } else {
            // -1 keeps a null list null on reading, while an empty list is written as size 0 and
            // comes back empty.
            p.writeInt(-1)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZenIdInitializationResult> = object : Parcelable.Creator<ZenIdInitializationResult> {
            override fun newArray(size: Int) = arrayOfNulls<ZenIdInitializationResult>(size)

            override fun createFromParcel(p: Parcel) = ZenIdInitializationResult(p)

        }
    }

    override fun toString(): String = "ZenIdInitializationResult"

}
