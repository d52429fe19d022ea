/*
 * A Parcelable list-element model holding a title, subtitle, color and extra string, which it
 * writes to and restores from an Android Parcel. writeToParcel and the Parcel constructor must
 * stay in step. Each nullable string is preceded by an int flag, 1 when present and 0 when null,
 * while color is written bare between subtitle and extra. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ListElementModel : ParcelableModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListElementModel> = object : Parcelable.Creator<ListElementModel> {
            override fun createFromParcel(parcel: Parcel): ListElementModel {
                return ListElementModel(parcel)
            }

            override fun newArray(size: Int): Array<ListElementModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed at "ListElement" and never parcelled; kind() returns it, and subclasses may override
     * kind() instead.
     */
    private val kind: String = "ListElement"
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var color: String = "#FFFFFF"
    @JvmField var extra: String? = null

    constructor() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        val titleValue = this.title
        if (titleValue != null) {
            parcel.writeInt(1)
            parcel.writeString(titleValue)
        } else {
            parcel.writeInt(0)
        }
        val subtitleValue = this.subtitle
        if (subtitleValue != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitleValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.color)
        val extraValue = this.extra
        if (extraValue != null) {
            parcel.writeInt(1)
            parcel.writeString(extraValue)
        } else {
            parcel.writeInt(0)
        }
    }

    constructor(parcel: Parcel) : this() {
        // A zero flag means the string was null when written and no string follows it, so nothing
        // more is read for that field.
        this.title = if (parcel.readInt() != 0) parcel.readString() else null
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        // If the read yields null, color becomes the empty string, not the "#FFFFFF" default.
        this.color = parcel.readString() ?: ""
        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
    }

    open fun kind(): String {
        return this.kind
    }

    override fun toString(): String {
        return "ListElement"
    }

    open fun refresh() {
    }
}
