/*
 * A border image filter carrying a width, a color and an optional alpha. validate checks the
 * required fields after parsing. writeToParcel and the Parcel constructor must keep the same field
 * order after the ImgFilter part.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.writeNullableInt

open class ImgFilterBorder : ImgFilter {
    final override fun typeName(): String {
        return "ImgFilterBorder"
    }

    var width: Int by Delegates.notNull()

    lateinit var color: String

    @JvmField
    var alpha: Int? = null

    final override fun validate() {
        super.validate()
        try {
            // Reading a notNull delegate that was never set throws IllegalStateException, which is
            // turned into the missing-field error here.
            width
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field width of type ImgFilterBorder is missing")
        }
        if (!::color.isInitialized) {
            throw RuntimeException("Required response field color of type ImgFilterBorder is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super<ImgFilter>.writeToParcel(dest, flags)
        dest.writeInt(width)
        dest.writeString(color)
        dest.writeNullableInt(alpha)
    }

    override fun toString(): String {
        return "ImgFilterBorder"
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0) {
        width = p0.readInt()
        // A null string is read back as an empty color.
        color = p0.readString() ?: ""
        // Expects a presence int first, then the value only when that flag is nonzero.
        alpha = if (p0.readInt() != 0) p0.readInt() else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterBorder> = object : Parcelable.Creator<ImgFilterBorder> {
            override fun createFromParcel(source: Parcel): ImgFilterBorder = ImgFilterBorder(source)
            override fun newArray(size: Int): Array<ImgFilterBorder?> = arrayOfNulls(size)
        }
    }
}
