/*
 * Parcelable model with a required name, two optional names and an index. Each optional string is
 * written as a 1 or 0 presence flag, followed by the string only when it is present. The Parcel
 * constructor reads them back in the same order, so null values survive a round trip.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class NotificationBadge() : ParcelableModel {

    @JvmField
    var title = "NotificationBadge"

    lateinit var name: String

    @JvmField
    var secondaryName: String? = null

    @JvmField
    var tertiaryName: String? = null

    @JvmField
    var index: Int = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // For example, a null secondaryName writes only 0. The reader then skips readString, and
        // the next int it reads is the tertiary flag.
        dest.writeInt(secondaryName?.let { 1 } ?: 0)
        secondaryName?.let { dest.writeString(it) }
        dest.writeInt(tertiaryName?.let { 1 } ?: 0)
        tertiaryName?.let { dest.writeString(it) }
        dest.writeInt(index)
    }

    override fun toString() = "NotificationBadge"

    constructor(parcel: Parcel) : this() {
        name = parcel.readString().orEmpty()
        secondaryName = if (parcel.readInt() != 0) parcel.readString() else null
        tertiaryName = if (parcel.readInt() != 0) parcel.readString() else null
        index = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationBadge> {
            override fun newArray(i: Int) = arrayOfNulls<NotificationBadge>(i)

            override fun createFromParcel(parcel: Parcel) = NotificationBadge(parcel)
        }
    }
}
