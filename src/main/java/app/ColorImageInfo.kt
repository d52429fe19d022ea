package app

import android.os.Parcel
import android.os.Parcelable

/** An image the server sends as a plain colour (kind "ImageColor", ColorImageLoader): its colour code. */
open class ColorImageInfo : ImageModel {
    lateinit var colorCode: String

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        colorCode = parcel.readString() ?: ""
    }

    final override fun typeName(): String = "ImageColor"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(colorCode)
    }

    final override fun validate() {
        super.validate()
        if (!this::colorCode.isInitialized) {
            throw RuntimeException("Required response field colorCode of type ColorImageInfo is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ColorImageInfo> {
        override fun createFromParcel(parcel: Parcel): ColorImageInfo = ColorImageInfo(parcel)

        override fun newArray(size: Int): Array<ColorImageInfo?> = arrayOfNulls(size)
    }
}
