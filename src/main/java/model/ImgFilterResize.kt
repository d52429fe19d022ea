/*
 * Describes an image filter step with optional width, height and size values. Each is written
 * after the superclass data by writeNullableInt and read back by readNullableInt in the
 * constructor. The three must keep the same order on both sides, since the values are read by
 * position.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.writeNullableInt
import support.readNullableInt
import app.ImgFilter

public open class ImgFilterResize : ImgFilter {
    public var width: Int? = null
    public var height: Int? = null
    public var size: Int? = null
    private val typeName: String = "ImgFilterResize"
    public constructor()
    public constructor(parcel: Parcel) : super(parcel) {
        this.width = parcel.readNullableInt()
        this.height = parcel.readNullableInt()
        this.size = parcel.readNullableInt()
    }

    public final override fun typeName(): String = typeName

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableInt(this.width)
        parcel.writeNullableInt(this.height)
        parcel.writeNullableInt(this.size)
    }

    public override fun toString(): String = "ImgFilterResize"

    /**
     * Adds no checks, so all three dimensions may stay null.
     */
    final override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterResize> = object : Parcelable.Creator<ImgFilterResize> {
            public override fun createFromParcel(source: Parcel): ImgFilterResize = ImgFilterResize(source)
            public override fun newArray(size: Int): Array<ImgFilterResize?> = arrayOfNulls(size)
        }
    }
}
