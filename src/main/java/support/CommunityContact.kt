/*
 * Carries a community contact record across Android Parcels: the Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR sends framework unmarshalling
 * into that constructor. Required values are lateinit or notNull delegates. Optional values are
 * nullable and travel behind a presence marker. Nested parcelables are written as their class name
 * followed by the object, and are read back through readParcelableCompat.
 */
package support

import o.ParcelableModel
import model.CardNumber
import model.CombinedResult
import model.Street
import support.ParcelUtils.readBooleanCompat
import support.ParcelUtils.readParcelableCompat
import support.ParcelUtils.writeNullableParcelable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import kotlin.properties.Delegates

public class CommunityContact() : ParcelableModel {
    /**
     * label is not written to the parcel, so a copy made from a parcel always holds this default
     * value again.
     */
    @JvmField
    public var label: String = "CommunityContact"

    public lateinit var itemId: String
    public lateinit var itemTitle: String
    /**
     * Reading communityContact or groupId before assignment throws IllegalStateException from the
     * notNull delegate, and writeToParcel reads both.
     */
    public var communityContact: Boolean by Delegates.notNull()
    public var groupId: Int by Delegates.notNull()
    public lateinit var primaryCard: CardNumber
    public lateinit var street: Street
    public var secondaryCard: CardNumber? = null
    public var documentImages: List<DocumentImageFactor>? = null
    public var queueItem: CombinedResult? = null
    public var mediaItem: CombinedResult? = null
    public var descriptionItem: CombinedResult? = null

    public constructor(parcel: Parcel) : this() {
        // A null string read back becomes an empty string, so null and empty text are not told
        // apart after a round trip.
        this.itemId = parcel.readString() ?: ""
        this.itemTitle = parcel.readString() ?: ""
        this.communityContact = readBooleanCompat(parcel)
        this.groupId = parcel.readInt()
        this.primaryCard = readParcelableCompat(parcel) as CardNumber
        this.street = readParcelableCompat(parcel) as Street
        // A nonzero int before the value means it is present; writeNullableParcelable must emit
        // the same marker at this position or every later field is read from the wrong place.
        this.secondaryCard = if (parcel.readInt() != 0) readParcelableCompat(parcel) as CardNumber? else null
        // A negative size marks a null list
        val documentImagesSize = parcel.readInt()
        // An empty list is written with size 0 and comes back as an empty list, not null; for
        // example two images give size 2 followed by two name-and-object entries.
        this.documentImages = if (documentImagesSize < 0) null else ArrayList<DocumentImageFactor>().apply {
            for (index in 0 until documentImagesSize) {
                add(readParcelableCompat(parcel) as DocumentImageFactor)
            }
        }
        this.queueItem = if (parcel.readInt() != 0) readParcelableCompat(parcel) as CombinedResult? else null
        this.mediaItem = if (parcel.readInt() != 0) readParcelableCompat(parcel) as CombinedResult? else null
        this.descriptionItem = if (parcel.readInt() != 0) readParcelableCompat(parcel) as CombinedResult? else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing before itemId, itemTitle, primaryCard or street are set throws
        // UninitializedPropertyAccessException on the lateinit access.
        parcel.writeString(this.itemId)
        parcel.writeString(this.itemTitle)
        // Whichever encoding is chosen here must match what readBooleanCompat reads at the same
        // position.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.communityContact)
        } else {
            parcel.writeInt(if (this.communityContact) 1 else 0)
        }
        parcel.writeInt(this.groupId)
        // Each parcelable is preceded by its class name
        this.primaryCard.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) }
        this.street.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) }
        writeNullableParcelable(parcel, this.secondaryCard)
        this.documentImages.let { list ->
            parcel.writeInt(list?.size ?: -1)
            list?.forEach { item -> item.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) } }
        }
        writeNullableParcelable(parcel, this.queueItem)
        writeNullableParcelable(parcel, this.mediaItem)
        writeNullableParcelable(parcel, this.descriptionItem)
    }

    /**
     * Returns a fixed name and shows no field values.
     */
    override fun toString(): String {
        return "CommunityContact"
    }

    override fun describeContents(): Int = 0
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CommunityContact> = object : Parcelable.Creator<CommunityContact> {
            override fun createFromParcel(parcel: Parcel): CommunityContact {
                return CommunityContact(parcel)
            }

            override fun newArray(size: Int): Array<CommunityContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
