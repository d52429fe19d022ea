/*
 * Parcelable model with a required file and document title, an optional list of image templates,
 * optional text and three optional image references. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, after the superclass state, so any change to one
 * side must be mirrored in the other. validate checks only that the two lateinit fields were set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class FaceImage : ParcelableBase {
    lateinit var file: FileInfo
    lateinit var documentTitle: String
    var images: List<ImageTemplate>? = null
    var optionalText: String? = null
    var frontImage: ParcelableBase? = null

    var backImage: ImageRef? = null
    var extraImage: ParcelableBase? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Pairs with the class name written just before the object in writeToParcel; the cast
        // throws if the stored object is not a FileInfo.
        file = ParcelUtils.readParcelableCompat(parcel) as FileInfo
        // A null string in the parcel becomes an empty title, so the lateinit is always set on
        // this path.
        documentTitle = parcel.readString() ?: ""
        val listSize = parcel.readInt()
        // A size of -1 marks a null list on write, so images stays null; a size of 0 gives an
        // empty list.
        if (listSize >= 0) {
            val list = ArrayList<ImageTemplate>()
            for (i in 0 until listSize) {
                val item = ParcelUtils.readParcelableCompat(parcel) as ImageTemplate
                list.add(item)
            }
            images = list
        }
        // Each nullable field is preceded by an int flag: nonzero means a value follows, 0 means
        // null and nothing else was read for it.
        optionalText = if (parcel.readInt() != 0) parcel.readString() else null
        // The flag read here must match the layout ParcelUtils.writeNullableParcelable produces
        // for the same field in writeToParcel.
        frontImage = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as ParcelableBase? else null
        backImage = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as ImageRef? else null
        extraImage = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as ParcelableBase? else null
    }

    final override fun getLabel(): String {
        return "ActionViewDocument"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(file.javaClass.name)
        dest.writeParcelable(file, 0)
        dest.writeString(documentTitle)
        val imagesList = images
        // Example: a list of 2 templates writes 2 followed by two name and object pairs; a null
        // list writes -1 and nothing more.
        dest.writeInt(if (imagesList != null) imagesList.size else -1)
        imagesList?.forEach { image: ImageTemplate ->
            dest.writeString(image.javaClass.name)
            dest.writeParcelable(image, 0)
        }
        // Writes flag 1 then the text, or a lone 0 when optionalText is null, matching the flag
        // check in the constructor.
        optionalText?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)

        ParcelUtils.writeNullableParcelable(dest, frontImage)
        ParcelUtils.writeNullableParcelable(dest, backImage)
        ParcelUtils.writeNullableParcelable(dest, extraImage)
    }

    override fun toString(): String {
        return "ActionViewDocument"
    }

    final override fun validate() {
        super.validate()
        // The Parcel constructor always sets both lateinit fields, so these checks can fail only
        // for objects built with the no-arg constructor and never assigned.
        if (!::file.isInitialized) {
            throw RuntimeException("Required response field file of type ActionViewDocument is missing")
        }
        if (!::documentTitle.isInitialized) {
            throw RuntimeException("Required response field documentTitle of type ActionViewDocument is missing")
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FaceImage?> = object : Parcelable.Creator<FaceImage?> {
            override fun createFromParcel(`in`: Parcel): FaceImage {
                return FaceImage(`in`)
            }

            override fun newArray(size: Int): Array<FaceImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
