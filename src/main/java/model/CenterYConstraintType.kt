/*
 * Defines a ConstraintType subclass that stores no extra data in a Parcel: both the Parcel
 * constructor and writeToParcel defer entirely to ConstraintType, so its layout is the parent's.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ConstraintType

public open class CenterYConstraintType : ConstraintType {


    /**
     *  Identifier string of this model type
     */
    public var classId: String = "CenterYConstraintType"

    public constructor() : super() {
        // nop
    }

    /**
     * Constructor used by Parcelable Creator
     *
     * @param parcel A Parcel object used by Parcelable
     */
    public constructor(parcel: Parcel) : super(parcel)

    /**
     * Only delegates; any new field would need writing here and reading in the Parcel constructor
     * in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "CenterYConstraintType"
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<CenterYConstraintType> = object : Parcelable.Creator<CenterYConstraintType> {

            override fun newArray(size: Int): Array<CenterYConstraintType?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CenterYConstraintType {
                return CenterYConstraintType(parcel)
            }
        }
    }
}
