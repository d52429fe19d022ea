/*
 * Wraps one required Image so that it can pass through an Android Parcel. writeToParcel writes the
 * image's concrete class name and then the image itself, and the Parcel constructor reads it back
 * with ParcelUtils.readParcelableCompat. CREATOR rebuilds instances through that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/**
 * Container for an image
 *
 * @property image Image object
 */
open class ImageData() : ListElement {
    @JvmField
    var typeName = "ImageData"


    /**
     * Image object
     *
     * @return Image object
     */
    lateinit var image: Image


    override fun toString(): String {
        return "ImageData"
    }

    /**
     * Throws if image was never assigned, before any later read of the lateinit field fails.
     */
    open fun checkRequiredFields() {
        if (!::image.isInitialized) {
            throw RuntimeException("Required response field image of type ImageData is missing")
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            (image as Parcelable).let {
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(input: Parcel) : this() {
        // Reads exactly what writeToParcel wrote, so the two must change together.
        image = ParcelUtils.readParcelableCompat(input) as Image
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
