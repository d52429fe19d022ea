/*
 * Models an action that pairs a required allowAction and permissionType with an optional secondary
 * action, and parcels them after the superclass data. validate checks the two required fields. The
 * Parcel constructor reads back allowAction, secondary and permissionType in the same order that
 * writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.Action
import support.readParcelableCompat
import support.writeNullableParcelable

/**
 Response action of type ActionPermission.
 */
open class ActionPermission : Action {

    lateinit var allowAction: Action

    var secondary: Action? = null

    lateinit var permissionType: String

    /**
     * Superclass checks run first, and a missing allowAction is reported before a missing
     * permissionType.
     */
    final override fun validate() {
        super.validate()

        if (!::allowAction.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"allowAction"} of type " +
                    "ActionPermission" +
                    " is missing")
        }

        if (!::permissionType.isInitialized) {
            throw java.lang.RuntimeException("Required response field ${"permissionType"} of type " +
                    "ActionPermission" +
                    " is missing")
        }
    }

    private val actionName = "ActionPermission"

    final override val typeName: String
        get() = actionName

    override fun toString(): String = "ActionPermission"

    constructor() : super()

    /**
     * Leaves secondary null.
     */
    constructor(allowAction: Action, permissionType: String) : super() {
        this.allowAction = allowAction
        this.secondary = null
        this.permissionType = permissionType
    }

    /**
     * allowAction has no presence marker, so it must have been set before writing. secondary is
     * read only when the int before it is nonzero, and a null permissionType becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : super(parcel) {
        allowAction = parcel.readParcelableCompat<Action>()

        val numberOfSecondaryActions = parcel.readInt()
        secondary = if (numberOfSecondaryActions != 0) {
            parcel.readParcelableCompat()
        } else null

        permissionType = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // The class name is written ahead of the action itself, the same framing
        // ActionNavigateSignedPIN uses for its list elements.
        parcel.writeString(allowAction.javaClass.getName())
        parcel.writeParcelable(allowAction, 0)
        parcel.writeNullableParcelable(secondary)
        parcel.writeString(permissionType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionPermission> =
            object : Parcelable.Creator<ActionPermission> {
                override fun createFromParcel(parcel: Parcel): ActionPermission = ActionPermission(parcel)

                override fun newArray(i: Int): Array<ActionPermission?> = arrayOfNulls(i)
            }

    }
}
