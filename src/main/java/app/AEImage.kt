/*
 * Parcelable model that carries one ImageModel and an integer index after the fields BaseModel
 * writes. The Parcel constructor and CREATOR rebuild it in the order writeToParcel produces.
 * validate checks that image was assigned.
 */
package app

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEImage : BaseModel {
    private val typeName = "AEImage"
    lateinit var image: ImageModel
    var index: Int = 0

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        image = ParcelUtils.readParcelableCompat(parcel) as ImageModel
        index = parcel.readInt()
    }

    final override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = image as Parcelable
        // The concrete class name is written just before the image, and the constructor reads the
        // image back with readParcelableCompat. Both sides must keep the order base fields, image,
        // index.
        parcel.writeString(parcelable::class.java.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeInt(index)
    }

    override fun toString(): String {
        return "AEImage"
    }

    final override fun validate() {
        super.validate()
        if(!this::image.isInitialized) {
            throw RuntimeException("Required response field image of type AEImage is missing")
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AEImage> {
            override fun newArray(size: Int): Array<AEImage?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): AEImage {
                return AEImage(parcel)
            }
        }
    }
}
