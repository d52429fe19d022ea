/*
 * A ParcelableModel with no parcelled state: writeToParcel writes nothing and the parcel
 * constructor reads nothing. A copy rebuilt from a parcel therefore holds only the defaults, and
 * __typename is never carried across.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ConstraintType : ParcelableModel {

    @JvmField
    var __typename = "ConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : this() {
    }

    override fun toString(): String {
        return "ConstraintType"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This must stay empty while the parcel constructor reads nothing. Any field added here needs
     * its read added there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConstraintType> = object : Parcelable.Creator<ConstraintType> {
            override fun createFromParcel(parcel: Parcel): ConstraintType {
                return ConstraintType(parcel)
            }

            override fun newArray(size: Int): Array<ConstraintType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
