/*
 * Makes the ConstraintType parent parcelable under its own subtype, with all parcel writing and
 * reading done by the parent's writeToParcel and Parcel constructor.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import app.ConstraintType

open class BottomConstraintParcel : ConstraintType {
    override fun toString(): String {
        return "BottomConstraintType"
    }

    @JvmField
    var tag: String = "BottomConstraintType"

    /**
     * Writes only what the parent writes, so tag is not parcelled; an instance rebuilt through
     * CREATOR gets the default tag again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    constructor() : super() {}
    constructor(input: Parcel) : super(input) {}

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable
     * unparcelling looks up.
     */
    companion object CREATOR : Parcelable.Creator<BottomConstraintParcel> {
        override fun createFromParcel(parcel: Parcel): BottomConstraintParcel {
            return BottomConstraintParcel(parcel)
        }

        override fun newArray(size: Int): Array<BottomConstraintParcel?> {
            return arrayOfNulls(size)
        }
    }
}
