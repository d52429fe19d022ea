/*
 * Declares an Action subtype that adds no state of its own. Validation, both constructors and
 * writeToParcel only defer to Action, so its parcel holds just the base fields.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateSigned : Action {

    override val typeName = "ActionNavigateSigned"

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
        return "ActionNavigateSigned"
    }

    /**
     * CREATOR is the Parcelable entry point and rebuilds an instance by reading the base fields
     * back through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ActionNavigateSigned> {
        override fun createFromParcel(parcel: Parcel): ActionNavigateSigned {
            return ActionNavigateSigned(parcel)
        }

        override fun newArray(size: Int): Array<ActionNavigateSigned?> {
            return arrayOfNulls(size)
        }
    }


}
