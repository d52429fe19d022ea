/*
 * Holds an optional title, image and description and carries them across an Android Parcel.
 * writeToParcel writes each field as a presence int, either 1 followed by the value or 0 alone.
 * The Parcel constructor reads the fields back in the same order, so the two must change together,
 * and CREATOR rebuilds instances from that layout.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class ActionAbstract() : ParcelableModel {

    @JvmField var title: String? = null
    @JvmField var image: ImageSource? = null
    @JvmField var description: String? = null


    constructor(parcel: Parcel) : this() {
        title = if (parcel.readInt() != 0) parcel.readString() else null
        image = if (parcel.readInt() != 0) {
            // Reads the class name and then the parcelable, which is the layout
            // writeNullableParcelable writes after its presence int.
            ParcelUtils.readParcelableCompat(parcel)
        } else null
        description = if (parcel.readInt() != 0) parcel.readString() else null
    }

    constructor(
        title: String?,
        image: ImageSource?,
        description: String?
    ) : this() {
        // The arguments are not stored; all fields stay null
    }


    open val label = "ActionAbstract"

    open fun reset() {}

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)

        ParcelUtils.writeNullableParcelable(dest, image)

        description?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
    }

    override fun toString() = "ActionAbstract"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionAbstract> = object : Parcelable.Creator<ActionAbstract> {
            // Always yields a plain ActionAbstract, since it calls the base Parcel constructor.
            override fun createFromParcel(parcel: Parcel) = ActionAbstract(parcel)

            override fun newArray(size: Int): Array<ActionAbstract?> = arrayOfNulls(size)
        }
    }
}
