/*
 * Parcels an image model with a content-style string and an optional image name, after the
 * ImageModel fields; the style defaults to a status bar style value. The optional name is written
 * as a 1 or 0 flag, followed by the string only when the flag is 1. The constructor reads the flag
 * before deciding whether to read anything more, and validate adds no checks beyond the
 * superclass.
 */
package o

import app.ImageModel

import android.os.Parcel
import android.os.Parcelable

open class ImageMessageCount : ImageModel, Parcelable {
    private val kindName = "ImageMessageCount"
    var contentStyle: String = "statusBarContentStyle/light"
    var imageName: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, not the default style.
        contentStyle = parcel.readString() ?: ""
        val imageNameIsNotNull: Int = parcel.readInt()
        // Any nonzero flag counts as present, though writeToParcel only writes 1 or 0.
        imageName = if (imageNameIsNotNull != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    final override fun typeName(): String {
        return kindName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(contentStyle)
        if (imageName != null) {
            parcel.writeInt(1)
            parcel.writeString(imageName)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageMessageCount> = object : Parcelable.Creator<ImageMessageCount> {
            override fun newArray(size: Int): Array<ImageMessageCount?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImageMessageCount {
                return ImageMessageCount(parcel)
            }
        }
    }

    override fun toString(): String {
        return "ImageMessageCount"
    }

    final override fun validate() {
        super.validate()
    }
}
