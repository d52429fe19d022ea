/*
 * Parcelable action that pairs one main action with a list of side actions. The parcel constructor
 * reads the same sequence that writeToParcel writes after the base Action data: the main action, a
 * count, then that many side actions. Both lateinit fields are unset after the no-argument
 * constructor, and validate throws if either was never assigned. CREATOR lets Android rebuild
 * instances from a Parcel.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionWithSideActions : Action {
    final override val typeName: String = "ActionWithSideActions"
    lateinit var mainAction: Action
    lateinit var sideActions: List<Action>

    constructor() : super()

    /**
     * Reads must follow writeToParcel's order exactly, and super(parcel) consumes the base Action
     * fields first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        mainAction = ParcelUtils.readParcelableCompat(parcel)
        val size = parcel.readInt()
        // A negative count leaves sideActions unset, so validate reports it as missing.
        if (size >= 0) {
            // A count of zero gives an empty list, which passes validate.
            sideActions = ArrayList()
            for (i in 0 until size) {
                (sideActions as MutableList<Action>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each nested action is stored as its class name followed by its parcel data.
        parcel.writeString(mainAction.javaClass.name)
        parcel.writeParcelable(mainAction, 0)
        // The count goes before the items so the reader knows how many to read. Both fields must
        // be assigned here, or lateinit access throws.
        parcel.writeInt(sideActions.size)
        for (action in sideActions) {
            parcel.writeString(action.javaClass.name)
            parcel.writeParcelable(action, 0)
        }
    }

    override fun toString() = "ActionWithSideActions"

    /**
     * Base checks run first, and being final, subclasses cannot skip these field checks.
     */
    final override fun validate() {
        super.validate()
        if (!this::mainAction.isInitialized) {
            throw RuntimeException("Required response field mainAction of type ActionWithSideActions is missing")
        }
        if (!this::sideActions.isInitialized) {
            throw RuntimeException("Required response field sideActions of type ActionWithSideActions is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionWithSideActions> {
            override fun createFromParcel(parcel: Parcel): ActionWithSideActions {
                return ActionWithSideActions(parcel)
            }

            override fun newArray(size: Int): Array<ActionWithSideActions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
