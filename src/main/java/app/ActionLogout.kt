/*
 * Defines a parcelable action with no fields of its own: parceling and validation defer entirely
 * to Action, and both typeName and toString() return the fixed string "ActionLogout".
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionLogout : Action {
    private val type: String = "ActionLogout"

    constructor() : super()

    /**
     * The parcel constructor reads only what Action's writeToParcel wrote, so writing and reading
     * stay symmetric without any extra data here.
     */
    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLogout> {
            override fun newArray(size: Int): Array<ActionLogout?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionLogout {
                return ActionLogout(parcel)
            }
        }
    }

    final override val typeName: String get() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        val result = typeName
        return result
    }

    final override fun validate() {
        super.validate()
    }
}
