/*
 * Holds the integer opacity of an image filter, reports "ImgFilterOpacity" as its type name and
 * string form, and carries the value across a Parcel.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ImageOpacityExtract : app.ImgFilter {

    val filterName: String = "ImgFilterOpacity"

    final override fun typeName() = filterName

    /**
     * Reading opacity before it is set throws IllegalStateException, and validate depends on that.
     * The setter is private, so within this class only the Parcel constructor assigns it.
     */
    var opacity: Int by Delegates.notNull()
        private set

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Opacity follows the superclass fields, matching the read order after super(parcel).
        dest.writeInt(opacity)
    }

    override fun toString(): String = filterName

    final override fun validate() {
        super.validate()
        try {
            opacity
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field opacity of type ImgFilterOpacity is missing")
        }
    }

    /**
     * Leaves opacity unset, so validate and writeToParcel both throw for such an instance.
     */
    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        this.opacity = parcel.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageOpacityExtract> =
            object : Parcelable.Creator<ImageOpacityExtract> {
                override fun createFromParcel(parcel: Parcel): ImageOpacityExtract =
                    ImageOpacityExtract(parcel)

                override fun newArray(size: Int): Array<ImageOpacityExtract?> = arrayOfNulls(size)
            }
    }
}
