/*
 * Parcelable model carrying an optional list of ImageExtension items and an optional label.
 * writeToParcel writes a count, with -1 standing for a null list, then each item, then a presence
 * flag and the label. The Parcel constructor reads them back in that order.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

internal open class ImageInfo() : ParcelableModel {
    var items: List<ImageExtension>? = null
    var label: String? = null

    open fun reset() {}

    open fun kind(): String {
        return "ImageInfo"
    }

    override fun toString(): String {
        return "ImageInfo"
    }

    constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        // A negative count restores null, keeping a null list distinct from an empty one.
        items = if (size < 0) {
            null
        } else {
            val localItems = mutableListOf<ImageExtension>()
            for (i in 0 until size) {
                localItems.add(parcel.readParcelableCompat())
            }
            localItems
        }
        label = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items.let { localItems ->
            parcel.writeInt(localItems?.size ?: -1)
            localItems?.forEach { item ->
                item.let { localItem ->
                    parcel.writeString(item.javaClass.name)
                    // Each item must implement Parcelable, or the cast throws ClassCastException.
                    parcel.writeParcelable(localItem as Parcelable, 0)
                }
            }
        }
        // The label uses the same 1-or-0 presence flag before the string, with 0 alone for null.
        label?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> =
            object : Parcelable.Creator<ImageInfo> {
                override fun createFromParcel(parcel: Parcel): ImageInfo =
                    ImageInfo(parcel)

                override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
            }
    }
}
