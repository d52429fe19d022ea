package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds no fields, so its parcel holds only what Action writes, and validate adds no checks of
 * its own.
 */
open class ActionQuit : Action {

    override val typeName = "ActionQuit"

    override fun validate() {
        super.validate()
    }

    constructor() : super() {

    }

    constructor(parcel: Parcel) : super(parcel) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

    }

    override fun toString(): String {
        return "ActionQuit"
    }

    companion object CREATOR : Parcelable.Creator<ActionQuit> {
        override fun createFromParcel(parcel: Parcel): ActionQuit {
            return ActionQuit(parcel)
        }

        override fun newArray(size: Int): Array<ActionQuit?> {
            return arrayOfNulls(size)
        }
    }


}
