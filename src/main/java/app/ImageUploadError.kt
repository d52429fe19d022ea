/*
 * Holds an image upload error's text and an optional list of card factors, and writes them to and
 * rebuilds them from an Android Parcel. The parcel holds the text, then the item count (-1 for a
 * null list), then each item. The Parcel constructor must read in the same order that
 * writeToParcel writes.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import o.ParcelableModel
import rpc.DataItem as CardFactor

open class ImageUploadError : ParcelableModel {

    /**
     * label is not written to the parcel, so an unparceled copy always has this default value.
     */
    var label: String = "ImageUploadError"
    lateinit var text: String
    var items: List<CardFactor>? = null

    constructor()

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        // A null string is read back as empty, so text is always initialized after unparceling.
        text = parcel.readString() ?: ""
        val itemSize = parcel.readInt()
        if (itemSize >= 0) {
            items = mutableListOf<CardFactor>()
            for (i in 0 until itemSize) {
                (items as MutableList<CardFactor>).add(parcel.readParcelableCompat())
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            val parcelable = it as Parcelable
            // Each item is written as its class name followed by its parcel data
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString() = "ImageUploadError"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageUploadError> {
            override fun createFromParcel(parcel: Parcel) = ImageUploadError(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ImageUploadError>(size)
        }
    }
}
