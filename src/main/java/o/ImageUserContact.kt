/*
 * Parcels an image model that has a string identifier and a nested placeholder ImageModel, after
 * the ImageModel fields. The placeholder is written as its class name, then its parcelable body,
 * so readParcelableCompat can rebuild the concrete subtype. The constructor reads identifier first
 * and placeholder second, which matches the write order. Both fields are lateinit, and validate
 * throws for whichever one is unset.
 */
package o

import app.ImageModel

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class ImageUserContact : ImageModel, Parcelable {
    private val kindName = "ImageUserContact"
    lateinit var identifier: String
    lateinit var placeholder: ImageModel

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so identifier is always set after unparceling and validate
        // cannot fail for it on this path.
        identifier = parcel.readString() ?: ""

        placeholder = parcel.readParcelableCompat() as ImageModel
    }

    final override fun typeName(): String {
        return kindName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Both fields must be assigned before writing, because reading an unset lateinit throws.
        parcel.writeString(identifier)

        parcel.writeString(placeholder.javaClass.name)
        parcel.writeParcelable(placeholder, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUserContact> = object : Parcelable.Creator<ImageUserContact> {
            override fun newArray(size: Int): Array<ImageUserContact?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImageUserContact {
                return ImageUserContact(parcel)
            }
        }
    }

    override fun toString(): String {
        return "ImageUserContact"
    }

    final override fun validate() {
        super.validate()
        if (!this::identifier.isInitialized) {
            throw RuntimeException("Required response field identifier of type ImageUserContact is missing")
        }
        if (!this::placeholder.isInitialized) {
            throw RuntimeException("Required response field placeholder of type ImageUserContact is missing")
        }
    }
}
