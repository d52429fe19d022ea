/*
 * Carries one required action logic and up to two optional sub-action logics across a Parcel.
 * writeToParcel emits primary, then secondary, then tertiary, and the parcel constructor reads
 * them back in that same order, so the two must change together. The label field is not written,
 * so a restored wrapper always has its default label.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

/**
 * Parcelable holder of a required [primary] action logic and two optional ones.
 */
open class ActionLogicWrapper() : ParcelableLogic {

    @JvmField
    var label: String = "ActionLogicWrapper"
    /**
     * Must be assigned before writeToParcel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primary: ActionLogic
    @JvmField
    var secondary: SubActionLogic? = null
    @JvmField
    var tertiary: SubActionLogic? = null

    constructor(parcel: Parcel) : this() {
        primary = parcel.readParcelableCompat() as ActionLogic
        // Each optional value is preceded by an int flag; zero restores null.
        secondary = (if (parcel.readInt() != 0) parcel.readParcelableCompat() else null) as SubActionLogic?
        tertiary = (if (parcel.readInt() != 0) parcel.readParcelableCompat() else null) as SubActionLogic?
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Throws ClassCastException if the primary logic is not Parcelable.
            val primaryParcelable = primary as Parcelable
            // the class name is written first so the reader can restore the concrete type
            writeString(primaryParcelable.javaClass.name)
            writeParcelable(primaryParcelable, 0)
            writeNullableParcelable(secondary as Parcelable?)
            writeNullableParcelable(tertiary as Parcelable?)
        }
    }

    override fun toString(): String {
        return "ActionLogicWrapper"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLogicWrapper> = object : Parcelable.Creator<ActionLogicWrapper> {
            override fun newArray(size: Int): Array<ActionLogicWrapper?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionLogicWrapper = ActionLogicWrapper(parcel)
        }
    }
}
