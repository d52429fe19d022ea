/*
 * Base comparison type that parcels no fields and reports its name through getTypeName. Subclasses
 * override that method to return their own name.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class CompareDataType : ParcelableModel {
    /**
     * This field is private, so a subclass's own typeName field does not replace it. Only a
     * getTypeName override changes what callers see.
     */
    private val typeName: String = "CompareDataType"

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags:Int) {
    }

    open fun getTypeName(): String {
        return this.typeName
    }

    open fun validate() {
    }

    override fun toString() = "CompareDataType"

    constructor()

    constructor(parcel: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompareDataType> = object : Parcelable.Creator<CompareDataType> {
            override fun newArray(i: Int): Array<CompareDataType?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CompareDataType {
                return CompareDataType(parcel)
            }
        }
    }
}
