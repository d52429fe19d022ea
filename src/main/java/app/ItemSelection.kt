/*
 * Holds one restriction picked by index from an item's restriction list, with optional secondary
 * settings, and carries it across a Parcel. The Parcel constructor reads fields in the order
 * writeToParcel writes them: item, index, a presence flag, then the optional secondary settings.
 * The fields derived from the item are taken once, at construction.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import rpc.DataItem

data class ItemSelection(
    val mediaItem: ItemSettings,
    val index: Int,
    val secondary: SecondarySettings? = null
) : ParcelableItem {

    constructor(parcel: Parcel) : this(
        support.ParcelUtils.readParcelableCompat<Parcelable>(parcel) as ItemSettings,
        parcel.readInt(),
        (if (parcel.readInt() != 0) support.ParcelUtils.readParcelableCompat<Parcelable>(parcel) else null) as SecondarySettings?
    )

    var isEnabled = mediaItem.enabled
    var encoding = mediaItem.encoding
    val restrictionList = mediaItem.restrictions ?: listOf()
    /**
     * Throws if index is outside the list; with null restrictions the list is empty, so even index
     * 0 throws.
     */
    var restriction = restrictionList[index]
    val extensionFactors = mediaItem.extensionFactors ?: listOf()
    var pendingExtensionFactors:List<DataItem> = listOf()
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each parcelable is preceded by its class name; the optional one also by a presence flag.
        val mediaItemParcelable = mediaItem as Parcelable
        parcel.writeString(mediaItemParcelable.javaClass.name)
        parcel.writeParcelable(mediaItemParcelable, 0)
        parcel.writeInt(index)
        val secondaryParcelable = secondary as Parcelable?
        if (secondaryParcelable != null) {
            parcel.writeInt(1)
            parcel.writeString(secondaryParcelable.javaClass.name)
            parcel.writeParcelable(secondaryParcelable, 0)
            // Returning here keeps the absent-case flag of 0 from also being written.
            return
        }
        parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "getCurrentSessionId(MediaMetadataCompat=$mediaItem, MediaBrowserCompatItemReceiver=$index, MediaDescriptionCompat=$secondary)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSelection> = object : Parcelable.Creator<ItemSelection> {
            override fun createFromParcel(parcel: Parcel): ItemSelection = ItemSelection(parcel)

            override fun newArray(size: Int): Array<ItemSelection?> = arrayOfNulls(size)
        }
    }
}
