/*
 * Holds two optional lists of toolbar items and parcels each as a count followed by its entries,
 * first list then second. Each entry is written as its class name and then the parcelable itself,
 * and the Parcel constructor reads counts and entries back in the same order. The label field is
 * not parceled.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ToolbarData : ParcelableModel {
    @JvmField
    var firstItems: List<ToolbarItem>? = null
    @JvmField
    var secondItems: List<ToolbarItem>? = null

    @JvmField
    var label: String = "ToolbarData"
    constructor()
    constructor(parcel: Parcel) : this() {
        // a negative count stands for a null list
        val readInt: Int = parcel.readInt()
        if (readInt >= 0) {
            this.firstItems = ArrayList()
            // For a count of 3 the loop reads three entries; a count of 0 yields an empty list,
            // distinct from the null list left in place by -1.
            for (i in 0..<readInt) {
                (this.firstItems as MutableList<ToolbarItem>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // The second count sits right after the first list's last entry, so every first-list entry
        // must be consumed before this read.
        val readInt2: Int = parcel.readInt()
        if (readInt2 >= 0) {
            this.secondItems = ArrayList()
            for (j in 0..<readInt2) {
                (this.secondItems as MutableList<ToolbarItem>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // -1 marks a null list; an empty list writes 0 and no entries, so the reader can tell the
        // two apart.
        dest.writeInt(this.firstItems?.size ?: -1)
        if (this.firstItems != null) {
            for (element in this.firstItems!!) {
                // Every element must implement Parcelable or this cast throws ClassCastException.
                val parcelable: Parcelable = element as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeInt(this.secondItems?.size ?: -1)
        if (this.secondItems != null) {
            for (element2 in this.secondItems!!) {
                val parcelable: Parcelable = element2 as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "ToolbarData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarData> = object : Parcelable.Creator<ToolbarData> {
            override fun createFromParcel(parcel: Parcel): ToolbarData {
                return ToolbarData(parcel)
            }

            override fun newArray(size: Int): Array<ToolbarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
