/*
 * A parcelable group constraint that takes all its fields and parcel layout from DynamicElements
 * and changes only its name. toString and typeName return the same fixed text, and typeName and
 * validate are final here.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal open class ConstraintElement : DynamicElements {
    private val label: String = "AEGroupConstraint"

    override fun toString(): String = "AEGroupConstraint"

    final override fun typeName(): String = label

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Nothing is written after the parent's data, so the Parcel constructor has no extra fields to
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConstraintElement> = object : Parcelable.Creator<ConstraintElement> {
            override fun newArray(size: Int): Array<ConstraintElement?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ConstraintElement = ConstraintElement(parcel)
        }
    }
}
