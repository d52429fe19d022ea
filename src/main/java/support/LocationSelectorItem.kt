/*
 * Parcelable model holding a document number, a media item, optional metadata, an action and an
 * optional list of selector entries. writeToParcel and the Parcel constructor must match field for
 * field and in the same order. Each polymorphic field is written with its runtime class name
 * before the parcelable itself.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class LocationSelectorItem() : ParcelableModel {

    @JvmField
    var typeName = "LocationSelectorItem"

    /**
     * This field is lateinit, as are mediaItem and action, so writeToParcel throws
     * UninitializedPropertyAccessException if any of them was never set.
     */
    lateinit var documentNumber: String

    lateinit var mediaItem: MediaItemModel

    @JvmField
    var mediaMetadata: MediaMetadataModel? = null

    lateinit var action: ActionModel

    @JvmField
    var items: List<SelectorEntry>? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentNumber)
        dest.writeString(mediaItem::class.java.name)
        dest.writeParcelable(mediaItem, 0)

        ParcelUtils.writeNullableParcelable(dest, mediaMetadata as Parcelable?)

        dest.writeString(action::class.java.name)
        dest.writeParcelable(action, 0)
        // A count of -1 marks a null list, which is distinct from 0 for an empty list, and the
        // constructor leaves items null for any negative count.
        dest.writeInt(items?.size ?: -1)
        items?.forEach {
            dest.writeString(it::class.java.name)
            dest.writeParcelable(it, 0)
        }
    }

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty documentNumber rather than leaving
        // the lateinit unset.
        documentNumber = parcel.readString().orEmpty()
        mediaItem = ParcelUtils.readParcelableCompat<MediaItemModel>(parcel) as MediaItemModel

        mediaMetadata = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat<MediaMetadataModel>(parcel) as MediaMetadataModel
        } else {
            null
        }

        action = ParcelUtils.readParcelableCompat<ActionModel>(parcel) as ActionModel

        val itemsSize = parcel.readInt()
        if (itemsSize >= 0) {
            items = ArrayList<SelectorEntry>()
            for (i in 0 until itemsSize) {
                (items as MutableList<SelectorEntry>).add(ParcelUtils.readParcelableCompat<SelectorEntry>(parcel) as SelectorEntry)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationSelectorItem> {
            override fun newArray(i: Int) = arrayOfNulls<LocationSelectorItem>(i)

            override fun createFromParcel(parcel: Parcel) = LocationSelectorItem(parcel)
        }
    }

    override fun toString() = "LocationSelectorItem"
}
