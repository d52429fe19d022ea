/*
 * Parcelable contact with a label and an optional phone, email and address. The Parcel constructor
 * must read the fields in the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor. type is not parceled, so a restored object holds its default value.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

public open class PoiContact() : ParcelableModel {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PoiContact> = object :
            Parcelable.Creator<PoiContact> {
            override fun createFromParcel(parcel: Parcel): PoiContact {
                return PoiContact(parcel)
            }

            override fun newArray(size: Int): Array<PoiContact?> {
                return arrayOfNulls(size)
            }
        }
    }
    @JvmField
    public var type: String = "POIContact"
    /**
     * Must be set before writeToParcel. A parcel whose label is null is read back as an empty
     * string.
     */
    public lateinit var label: String
    @JvmField
    public var phone: String? = null
    @JvmField
    public var email: String? = null
    @JvmField
    public var address: String? = null

    override fun describeContents(): Int {
        return 0
    }

    public constructor(parcel: Parcel) : this() {
        label = parcel.readString() ?: ""
        phone = if (parcel.readInt() != 0) parcel.readString() else null
        email = if (parcel.readInt() != 0) parcel.readString() else null
        address = if (parcel.readInt() != 0) parcel.readString() else null

    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Layout is the label, then for each optional field an int flag, followed by the string
        // only when the flag is 1. For example, phone "123" with no email or address writes label,
        // 1, "123", 0, 0.
        parcel.writeString(this.label)
        if (this.phone != null) {
            parcel.writeInt(1)
            parcel.writeString(this.phone)
        }
        else {
            parcel.writeInt(0)
        }

        if (this.email != null) {
            parcel.writeInt(1)
            parcel.writeString(this.email)
        }
        else {
            parcel.writeInt(0)
        }

        if (this.address != null) {
            parcel.writeInt(1)
            parcel.writeString(this.address)
        }
        else {
            parcel.writeInt(0)
        }

    }

    override fun toString(): String {
        return "POIContact"
    }


}
