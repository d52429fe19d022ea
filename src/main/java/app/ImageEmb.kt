/*
 * An ImageModel subclass carrying one required string, data, which is checked by validate. It
 * travels through a Parcel after the superclass fields. The Parcel constructor must read in the
 * same order that writeToParcel writes, so the superclass call comes first in both.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ImageEmb : ImageModel {
    private val typeName = "ImageEmb"

    lateinit var data: String


    final override fun typeName(): String {
        return typeName
    }

    constructor() 

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes empty, so data is always initialized after
        // unparceling and validate passes for it.
        this.data = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading a lateinit property that was never set throws, so an instance built with the
        // no-arg constructor needs data assigned before it is parceled.
        val temp = data
        parcel.writeString(temp)
    }

    

    companion object CREATOR : Parcelable.Creator<ImageEmb> {
        override fun createFromParcel(parcel: Parcel): ImageEmb {
            return ImageEmb(parcel)
        }

        override fun newArray(size: Int): Array<ImageEmb?> {
            return arrayOfNulls(size)
        }

    }
    override fun toString(): String {
        return "ImageEmb"
    }

    /**
     * Validates that all fields marked as required are present for this instance
     * of class `ImageEmb`.
     */
    final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw java.lang.RuntimeException("Required response field data of type ImageEmb is missing")
        }
    }
}
