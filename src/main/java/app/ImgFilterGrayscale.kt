/*
 * Defines a grayscale image filter type that adds no fields of its own, so its validation and
 * parceling are exactly those of ImgFilter; only the type name and CREATOR differ.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 Image filter of type ImgFilterGrayscale.
 */
open class ImgFilterGrayscale : ImgFilter {

    private val filterName = "ImgFilterGrayscale"

    final override fun validate() {
        super.validate()

    }

    final override fun typeName(): String = filterName

    override fun toString(): String = "ImgFilterGrayscale"

    constructor() : super()

    /**
     * Reads nothing beyond the superclass data, matching writeToParcel, which writes nothing
     * extra.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterGrayscale> =
            object : Parcelable.Creator<ImgFilterGrayscale> {
                override fun createFromParcel(parcel: Parcel): ImgFilterGrayscale = ImgFilterGrayscale(parcel)

                override fun newArray(i: Int): Array<ImgFilterGrayscale?> = arrayOfNulls(i)
            }
    }
}
