/*
 * Button style settings parcelled as label, two optional strings and fillStyle, in that order.
 * Each nullable string is preceded by an int presence flag, 0 for absent and 1 for present. The
 * Parcel constructor reads a string only after a nonzero flag, mirroring the writer's order
 * exactly.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ButtonStyleConfiguration() : ParcelableModel {

    var typeName: String = "ButtonStyleConfiguration"
    lateinit var label: String
    var iconUrl: String? = null
    var iconTint: String? = null
    /**
     * "solid" applies only to new instances; one rebuilt from a Parcel takes what was written, or
     * "" if a null string is read.
     */
    var fillStyle: String = "solid"

    constructor(parcel: Parcel) : this() {
        label = parcel.readString() ?: ""
        // Example: iconUrl null and iconTint "red" are written as 0, 1, "red". Here the 0 yields
        // null without reading a string, then the 1 causes "red" to be read.
        iconUrl = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
        iconTint = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
        fillStyle = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ButtonStyleConfiguration> {
            override fun newArray(size: Int) = arrayOfNulls<ButtonStyleConfiguration>(size)

            override fun createFromParcel(source: Parcel) = ButtonStyleConfiguration(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // The flag and value pairs must stay aligned with the constructor's reads, or every later
        // field is read from the wrong position.
        if (iconUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(iconUrl)
        }

        if (iconTint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(iconTint)
        }

        dest.writeString(fillStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ButtonStyleConfiguration"
    }
}
