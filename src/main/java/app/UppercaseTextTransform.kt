/*
 * Adds an optional value string to the parceled state of TextTransform and writes it after
 * whatever the superclass writes.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.TextTransform

open class UppercaseTextTransform : TextTransform {
    @JvmField
    var typeName: String = "TextTransformUppercase"

    @JvmField
    var value: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero int flag means a string follows, and zero means value was null and no string
        // was written.
        value = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    /**
     * Superclass fields go first, so the reading constructor, which calls super(parcel) before
     * reading the flag, sees the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val value = this.value
        if (value != null) {
            // The flag comes before the string so a reader can tell a null value from a written
            // one.
            parcel.writeInt(1)
            parcel.writeString(value)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "TextTransformUppercase"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UppercaseTextTransform> = object : Parcelable.Creator<UppercaseTextTransform> {
            override fun newArray(size: Int): Array<UppercaseTextTransform?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): UppercaseTextTransform {
                return UppercaseTextTransform(parcel)
            }
        }
    }
}
