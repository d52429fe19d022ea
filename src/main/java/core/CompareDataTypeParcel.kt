/*
 * Makes CompareDataType parcelable with a fixed type name, passing parcelling and validation
 * straight to the parent.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import model.CompareDataType

open class CompareDataTypeParcel : CompareDataType {
    private val compareType: String = "CompareDataTypeNumber"

    /**
     * Being final, subclasses cannot change the reported type name, which is always the constant
     * above.
     */
    final override fun getTypeName(): String {
        return compareType
    }

    /**
     * Nothing beyond the parent's data is written; compareType needs none, since it is rebuilt by
     * its initializer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "CompareDataTypeNumber"
    }

    constructor() : super() {}
    constructor(input: Parcel) : super(input) {}

    companion object CREATOR : Parcelable.Creator<CompareDataTypeParcel> {
        override fun createFromParcel(parcel: Parcel): CompareDataTypeParcel {
            return CompareDataTypeParcel(parcel)
        }

        override fun newArray(size: Int): Array<CompareDataTypeParcel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Final and pass-through, so the parent's checks are the only ones run for this type and its
     * subclasses.
     */
    final override fun validate() {
        super.validate()
    }
}
