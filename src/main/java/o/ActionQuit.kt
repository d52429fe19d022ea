package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds no fields, so its parcel holds only what BaseAction writes, and validate adds no checks of
 * its own.
 */
open class ActionQuit : BaseAction {

    override val actionName = "ActionQuit"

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
