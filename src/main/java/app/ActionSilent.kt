/*
 * An Action subtype with no fields of its own. The type name and toString return a fixed label,
 * and validation and parceling defer entirely to Action. CREATOR rebuilds instances through the
 * Parcel constructor so Android can unparcel them.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionSilent : Action {
    final override val typeName: String get() {
        return "ActionSilent"
    }

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super<Action>.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ActionSilent"
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionSilent> = object : Parcelable.Creator<ActionSilent> {
            override fun createFromParcel(source: Parcel): ActionSilent = ActionSilent(source)
            override fun newArray(size: Int): Array<ActionSilent?> = arrayOfNulls(size)
        }
    }
}
