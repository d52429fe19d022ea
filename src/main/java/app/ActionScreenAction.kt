/*
 * Action subtype that wraps another Action under a string tag and moves both through a Parcel.
 * writeToParcel appends the tag, the nested action's class name and the action after Action's own
 * fields, and the Parcel constructor reads them back in that order. validate rejects an instance
 * where either field was never assigned.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionScreenAction : Action {
    lateinit var tag: String
    lateinit var screenAction: Action

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty tag, which validate then accepts.
        tag = parcel.readString() ?: ""
        // Throws ClassCastException if the stored object is not an Action.
        screenAction = ParcelUtils.readParcelableCompat(parcel) as Action
    }

    final override val typeName: String get() {
        return "ActionScreenAction"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tag)
        val parcelable = screenAction as Parcelable
        // The class name precedes the nested action, matching the readParcelableCompat call in the
        // constructor.
        parcel.writeString(parcelable::class.java.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()

        if(!this::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionScreenAction is missing")
        }

        if(!this::screenAction.isInitialized) {
            throw RuntimeException("Required response field screenAction of type ActionScreenAction is missing")
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ActionScreenAction> {
            override fun newArray(size: Int): Array<ActionScreenAction?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ActionScreenAction {
                return ActionScreenAction(parcel)
            }
        }
    }
}
