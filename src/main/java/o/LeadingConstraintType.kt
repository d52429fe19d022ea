/*
 * Subclass of ConstraintType whose parcel format is exactly the superclass's, because it writes
 * and reads no fields of its own. The type string is therefore never parcelled, and every
 * instance, including ones rebuilt through CREATOR, starts from its default value.
 */
package o

import app.ConstraintType

import android.os.Parcel
import android.os.Parcelable

open class LeadingConstraintType : ConstraintType {
    @JvmField
    var type: String = "LeadingConstraintType"

    constructor() : super()

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
    }

    override fun toString(): String {
        return "LeadingConstraintType"
    }

    constructor(p0: Parcel) : super(p0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadingConstraintType> = object : Parcelable.Creator<LeadingConstraintType> {
            override fun createFromParcel(p0: Parcel): LeadingConstraintType {
                return LeadingConstraintType(p0)
            }

            override fun newArray(p0: Int): Array<LeadingConstraintType?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
