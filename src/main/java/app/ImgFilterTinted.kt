/*
 * Image filter that adds a color string to the ImgFilter fields, writing it to a Parcel after the
 * superclass data and reading it back from the same position.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterTinted : ImgFilter {

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
        // A null color read from the parcel becomes empty, so validate only fails on instances
        // built with the no-arg constructor and never given a color.
        this.color = parcel.readString() ?: ""
    }

    override final fun typeName(): String {
        return typeName
    }

    override final fun validate() {
        super.validate()
        if (!this::color.isInitialized) throw RuntimeException("Required response field color of type ImgFilterTinted is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.color)
    }

    private val typeName: String = "ImgFilterTinted"

    lateinit var color: String

    override fun toString(): String = "ImgFilterTinted"

    companion object CREATOR : Parcelable.Creator<ImgFilterTinted> {
        override fun createFromParcel(parcel: Parcel): ImgFilterTinted {
            return ImgFilterTinted(parcel)
        }

        override fun newArray(size: Int): Array<ImgFilterTinted?> {
            return arrayOfNulls(size)
        }
    }
}
