package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/**
 * Show different images depending on the result of a logic operation
 *
 * @property lookup Logic Lookup
 * @property positiveImage Image Details when logic was successful
 * @property negativeImage Image Details when logic wasn't successful
 */
open class ImageWithLogic : Image {
    final override val type: String
        get() = typeName

    private val typeName = "ImageWithLogic"


    /**
     *  Logic Lookup
     *
     * @return  Logic Lookup
     */
    lateinit var lookup: LogicLookup


    /**
     *  Image Details when logic wasn't successful
     *
     * @return  Image Details when logic wasn't successful
     */
    lateinit var negativeImage: Image


    /**
     *  Image Details when logic was successful
     *
     * @return  Image Details when logic was successful
     */
    lateinit var positiveImage: Image


    constructor() : super()


    override fun toString(): String {
        return "ImageWithLogic"
    }


    /**
     * Written after the superclass fields in the order lookup, positiveImage, negativeImage, which
     * the Parcel constructor reads back in the same order. Both images are Image, so swapping the
     * order on only one side fails silently: positive and negative trade places with no cast
     * error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.run {
            (lookup as Parcelable).let {
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
            (positiveImage as Parcelable).let {
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
            (negativeImage as Parcelable).let {
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
        }
    }


    /**
     * The reads must mirror the writes in writeToParcel.
     */
    constructor(input: Parcel) : super(input) {
        lookup = ParcelUtils.readParcelableCompat(input) as LogicLookup
        positiveImage = ParcelUtils.readParcelableCompat(input) as Image
        negativeImage = ParcelUtils.readParcelableCompat(input) as Image
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::lookup.isInitialized) {
            throw RuntimeException("Required response field lookup of type ImageWithLogic is missing")
        }
        if (!::positiveImage.isInitialized) {
            throw RuntimeException("Required response field positiveImage of type ImageWithLogic is missing")
        }
        if (!::negativeImage.isInitialized) {
            throw RuntimeException("Required response field negativeImage of type ImageWithLogic is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageWithLogic> = object : Parcelable.Creator<ImageWithLogic> {
            override fun createFromParcel(parcel: Parcel): ImageWithLogic {
                return ImageWithLogic(parcel)
            }

            override fun newArray(size: Int): Array<ImageWithLogic?> {
                return arrayOfNulls(size)
            }
        }
    }

}
