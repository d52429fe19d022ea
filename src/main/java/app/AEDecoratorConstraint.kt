/*
 * Carries an id, a list of Constraint objects and an enabled flag, and moves them across a Parcel.
 * The parcel constructor must read fields in the same order that writeToParcel writes them:
 * superclass data, id, list size, each constraint, then enabled. CREATOR rebuilds instances
 * through that constructor, and validate() reports required fields that were never assigned.
 */
package app

import support.BaseModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class AEDecoratorConstraint : BaseModel {

    /**
     * Returned by typeName().
     */
    private val isCamera = "AEDecoratorConstraint"
    @JvmField var enabled: Boolean = true
    lateinit var id: String
    lateinit var constraints: List<Constraint>

    constructor() : super() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null id string becomes an empty string, so id is always assigned here.
        this.id = parcel.readString() ?: ""
        val constraintsSize = parcel.readInt()
        // A negative size leaves constraints unassigned, and validate() then reports it missing.
        if (constraintsSize >= 0) {
            this.constraints = ArrayList<Constraint>();

            // For a size of 0 the range 0..-1 is empty, so the list stays empty.
            for (i in 0..constraintsSize - 1) {
                (constraints as MutableList<Constraint>).add(support.ParcelUtils.readParcelableCompat<Constraint>(parcel))
            }

        }
        this.enabled = support.ParcelUtils.readBooleanCompat(parcel)
    }

    final override fun typeName() : String {
        return isCamera
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.id)
        this.constraints.let {
            parcel.writeInt(this.constraints.size)
            // Each element is preceded by its class name so it can be read back with the right type.
            for (constraint in this.constraints) {
                parcel.writeString((constraint as Parcelable).javaClass.name)
                parcel.writeParcelable(constraint as Parcelable, 0)
            }
        }

        // writeBoolean is only available from API 29, so older releases store the flag as an int:
        // 1 for true, 0 for false.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
    }

    override fun toString(): String {
        return "AEDecoratorConstraint"
    }

    final override fun validate() {
        super.validate()

        // enabled has a default value, so only the two lateinit fields are checked.
        if (!this::id.isInitialized) {
            throw RuntimeException("Required response field id of type AEDecoratorConstraint is missing")
        }

        if (!this::constraints.isInitialized) {
            throw RuntimeException("Required response field constraints of type AEDecoratorConstraint is missing")
        }
    }


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AEDecoratorConstraint> = object : Parcelable.Creator<AEDecoratorConstraint> {
            override fun createFromParcel(parcel: Parcel): AEDecoratorConstraint {
                return AEDecoratorConstraint(parcel)
            }

            override fun newArray(size: Int): Array<AEDecoratorConstraint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
