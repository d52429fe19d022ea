/*
 * Button data, a label and a style, carried through a Parcel. Each child is written as its runtime
 * class name followed by the object itself, and the Parcel constructor reads both back with
 * ParcelUtils and casts them to the declared types.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class Button() : ParcelableModel {

    var typeName: String = "Button"
    lateinit var label: ButtonContent
    lateinit var style: ButtonStyleAbstract

    /**
     * Order must match writeToParcel: label, then style.
     */
    constructor(parcel: Parcel) : this() {
        label = ParcelUtils.readParcelableCompat(parcel) as ButtonContent
        style = ParcelUtils.readParcelableCompat(parcel) as ButtonStyleAbstract
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Button> {
            override fun newArray(size: Int) = arrayOfNulls<Button>(size)

            override fun createFromParcel(source: Parcel) = Button(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the runtime class, so a subclass of ButtonContent is recorded under its own
        // name, not ButtonContent.
        val streetInfoTypeName = label::class.java.name
        dest.writeString(streetInfoTypeName)
        // The caller's flags are not forwarded; each child is written with flags 0.
        dest.writeParcelable(label as Parcelable, 0)
        val styleTypeName = style::class.java.name
        dest.writeString(styleTypeName)
        dest.writeParcelable(style as Parcelable, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Button"
    }
}
