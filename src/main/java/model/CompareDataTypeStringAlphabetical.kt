/*
 * Marks the alphabetical string comparison. It adds no fields, so its Parcel form is only what
 * CompareDataType writes, which is nothing, and getTypeName is the only visible difference.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class CompareDataTypeStringAlphabetical : CompareDataType {
    private val typeName: String = "CompareDataTypeStringAlphabetical"

    override fun writeToParcel(dest: Parcel, flags:Int) {
        super.writeToParcel(dest, flags)
    }

    final override fun validate() {
        super.validate()
    }

    /**
     * Returns this class's own private typeName, because the base class's field is private and
     * cannot be reached here. final stops any further subclass from renaming it.
     */
    final override fun getTypeName(): String {
        return this.typeName
    }

    override fun toString() = "CompareDataTypeStringAlphabetical"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompareDataTypeStringAlphabetical> = object : Parcelable.Creator<CompareDataTypeStringAlphabetical> {
            override fun newArray(i: Int): Array<CompareDataTypeStringAlphabetical?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CompareDataTypeStringAlphabetical {
                return CompareDataTypeStringAlphabetical(parcel)
            }
        }
    }
}
