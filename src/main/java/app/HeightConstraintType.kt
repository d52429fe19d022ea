/*
 * A Parcelable ConstraintType subclass that parcels no data of its own. It writes and reads only
 * what ConstraintType handles, and its CREATOR rebuilds it through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class HeightConstraintType : ConstraintType {
    @JvmField
    var typeName = "HeightConstraintType"

    constructor() 

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    

    companion object CREATOR : Parcelable.Creator<HeightConstraintType> {
        override fun createFromParcel(parcel: Parcel): HeightConstraintType {
            return HeightConstraintType(parcel)
        }

        override fun newArray(size: Int): Array<HeightConstraintType?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * Returns a fixed label, so every instance prints the same whatever its state.
     */
    override fun toString(): String {
        return "HeightConstraintType"
    }
}
