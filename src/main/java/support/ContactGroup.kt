/*
 * Pairs an integer id with a CardNumber and carries both through Android Parcels, writing id and
 * then card and reading them back in the same order through CREATOR.
 */
package support

import model.CardNumber
import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

import kotlin.properties.Delegates

public class ContactGroup() : ParcelableModel {
    /**
     * groupName is not parcelled, so copies made from a parcel carry the default.
     */
    @JvmField
    public var groupName: String = "ContactGroup"

    /**
     * Reading id before assignment throws IllegalStateException; writeToParcel reads it, so it
     * must be set before parcelling.
     */
    public var id: Int by Delegates.notNull()
    public lateinit var card: CardNumber

    public constructor(parcel: Parcel) : this() {
        this.id = parcel.readInt()
        this.card = ParcelUtils.readParcelableCompat(parcel) as CardNumber
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // The parcelable is preceded by its class name
        this.card.apply { parcel.writeString(this::class.java.name); parcel.writeParcelable(this, 0) }
    }

    /**
     * Returns a fixed name regardless of id or card.
     */
    override fun toString(): String {
        return "ContactGroup"
    }

    override fun describeContents(): Int = 0
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ContactGroup> = object : Parcelable.Creator<ContactGroup> {
            override fun createFromParcel(parcel: Parcel): ContactGroup {
                return ContactGroup(parcel)
            }

            override fun newArray(size: Int): Array<ContactGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
