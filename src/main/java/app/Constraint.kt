/*
 * Holds a constraint made of a required ConstraintType getter, an optional second getter, an
 * optional text and an optional amount, and parcels them itself. The parcel constructor starts
 * from the no-argument constructor and writeToParcel never calls super, so no superclass state
 * crosses the parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import o.ParcelableModel

open class Constraint : ParcelableModel {

    /**
     * This field is public and mutable but not parcelled, so a rebuilt instance holds the default
     * again.
     */
    @JvmField
    var __typename = "Constraint"
    lateinit var getter: ConstraintType
    @JvmField
    var text: String? = null
    @JvmField
    var secondGetter: ConstraintType? = null
    @JvmField
    var amount: Double? = null

    constructor() : super()

    /**
     * The order here matches writeToParcel: getter, text, secondGetter, amount. The last three
     * each follow an int that is 0 when the value is null.
     */
    constructor(parcel: Parcel) : this() {
        this.getter = parcel.readParcelableCompat() as ConstraintType
        this.text = if (parcel.readInt() != 0) parcel.readString() else null
        this.secondGetter = if (parcel.readInt() != 0) parcel.readParcelableCompat() as ConstraintType? else null
        this.amount = if (parcel.readInt() != 0) parcel.readDouble() else null
    }

    override fun toString(): String {
        return "Constraint"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // getter is lateinit, so this throws if it was never assigned. Its class name is written
        // before the object.
        val getter = this.getter
        dest.writeString(getter.javaClass.name)
        dest.writeParcelable(getter, 0)
        if (this.text != null) {
            dest.writeInt(1)
            dest.writeString(this.text!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeNullableParcelable(this.secondGetter)
        support.ParcelUtils.writeNullableDouble(dest, this.amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Constraint> = object : Parcelable.Creator<Constraint> {
            override fun createFromParcel(parcel: Parcel): Constraint {
                return Constraint(parcel)
            }

            override fun newArray(size: Int): Array<Constraint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
