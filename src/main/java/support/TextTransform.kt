/*
 * Parcelable model with no parceled state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing. A round trip therefore yields a fresh instance whose textTransform holds its
 * default value.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class TextTransform() : ParcelableModel {

    @JvmField
    var textTransform = "TextTransform"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString() = "TextTransform"

    constructor(parcel: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextTransform> {
            override fun newArray(i: Int) = arrayOfNulls<TextTransform>(i)

            override fun createFromParcel(parcel: Parcel) = TextTransform(parcel)
        }
    }
}
