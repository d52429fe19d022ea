/*
 * Holds a tab's title, subtitle, processing status and optional extra model, and moves them
 * through a Parcel. The parcel constructor reads title, subtitle and status, then an int that is
 * nonzero only when extra follows. writeToParcel writes the same fields in that order, putting the
 * status class name before the status and sending extra through writeNullableParcelable.
 */
package support

import model.BlinkCardProcessingStatus
import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class TabHolder() : ParcelableModel {
    /**
     * lateinit: writeToParcel throws if title, subtitle or status was never set.
     */
    lateinit var title: String

    lateinit var subtitle: String

    lateinit var status: BlinkCardProcessingStatus

    @JvmField
    var extra: ParcelableModel? = null

    @JvmField
    var tag: String = "TabHolder"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabHolder> = object : Parcelable.Creator<TabHolder> {
            override fun createFromParcel(parcel: Parcel): TabHolder {
                return TabHolder(parcel)
            }

            override fun newArray(size: Int): Array<TabHolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty title or subtitle.
        title = parcel.readString() ?: ""
        subtitle = parcel.readString() ?: ""
        // Throws if no status could be read, because status cannot be null.
        status = parcel.readParcelableCompat<BlinkCardProcessingStatus>()!!
        extra = if (parcel.readInt() != 0) {
            parcel.readParcelableCompat<ParcelableModel>()
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // the status is written as its class name followed by the parcelable itself
        val parcelable = status as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeNullableParcelable(extra)
    }

    override fun toString(): String = "TabHolder"
}
