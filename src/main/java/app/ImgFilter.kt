/*
 * Parcelable model with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR always yields a fresh empty ImgFilter. typeName and validate are open for
 * subclasses to extend, and validate accepts everything here.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ImgFilter() : ParcelableModel {
    private val typeName = "ImgFilter"

    override fun describeContents(): Int {
        return 0
    }

    open fun typeName(): String {
        return typeName
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun toString(): String {
        return typeName
    }

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilter> {
            override fun newArray(size: Int): Array<ImgFilter?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ImgFilter {
                return ImgFilter(parcel)
            }
        }
    }
}
