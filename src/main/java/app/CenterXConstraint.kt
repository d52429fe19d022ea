/*
 * Defines a constraint subclass whose parcel layout is entirely its parent's: both the Parcel
 * constructor and writeToParcel defer to Constraint, and CREATOR rebuilds instances through that
 * constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class CenterXConstraint : Constraint {

    override fun toString():kotlin.String =
        "CenterXConstraintType"

    /**
     * Not parcelled, so an unparcelled instance keeps this default.
     */
    var type: kotlin.String = "CenterXConstraintType"

    constructor():super()

    constructor(parcel: Parcel):super(parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterXConstraint> = object : Parcelable.Creator<CenterXConstraint> {
            override fun createFromParcel(parcel: Parcel): CenterXConstraint {
                return CenterXConstraint(parcel)
            }

            override fun newArray(size: Int): Array<CenterXConstraint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
