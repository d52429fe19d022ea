/*
 * A Parcelable constraint whose only own field is constraintType. Parcelling is handed entirely to
 * ConstraintType, so constraintType is never written and is TYPE after unparcelling.
 */
package o

import app.ConstraintType

import android.os.Parcel
import android.os.Parcelable

open class WidthConstraint : ConstraintType {
    @JvmField var constraintType: String = TYPE

    constructor(): super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * Returns the type name rather than any field contents.
     */
    override fun toString(): String = TYPE

    companion object {
        const val TYPE: String = "WidthConstraintType"

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<WidthConstraint> = object : Parcelable.Creator<WidthConstraint> {
            override fun createFromParcel(parcel: Parcel) = WidthConstraint(parcel)

            override fun newArray(size: Int): Array<WidthConstraint?> = arrayOfNulls(size)
        }
    }
}
