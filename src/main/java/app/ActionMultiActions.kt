/*
 * Packs a list of actions into one parcelable action. The Parcel constructor reads the base
 * fields, then a count, then that many elements. writeToParcel writes the same layout in the same
 * order. validate adds a check that the list was set. Reading and writing must keep that order:
 * base fields, then count, then elements.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.Action
import support.ParcelUtils

open class ActionMultiActions : Action {
    private val actionName = "ActionMultiActions"
    lateinit var actions: List<Action>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val actionsSize = parcel.readInt()
        // A negative count leaves actions unset, so a later validate or writeToParcel call fails.
        if (actionsSize >= 0) {
            actions = ArrayList()
            for (i in 0 until actionsSize) {
                (actions as MutableList<Action>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    final override val typeName: String
        get() = actionName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(actions.size)
        for (e in actions) {
            // Each element is written as its class name string, followed by the parcelable itself
            // with flags 0.
            parcel.writeString(e.javaClass.name)
            parcel.writeParcelable(e, 0)
        }
    }

    override fun toString(): String {
        return actionName
    }

    final override fun validate() {
        super.validate()
        // This catches both a list that was never assigned after the no-argument constructor and a
        // negative count in the parcel.
        if (!this::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type ActionMultiActions is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMultiActions> = object : Parcelable.Creator<ActionMultiActions> {
            override fun createFromParcel(parcel: Parcel): ActionMultiActions {
                return ActionMultiActions(parcel)
            }

            override fun newArray(size: Int): Array<ActionMultiActions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
