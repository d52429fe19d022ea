/*
 * Extends NavigationAction as a parcelable action named ActionNavigatePublic with no fields of its
 * own. Its Parcel layout and validation are exactly those of the parent, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package o

import app.NavigationAction

import android.os.Parcel
import android.os.Parcelable

open class ActionNavigatePublic : NavigationAction {
    private var actionType = "ActionNavigatePublic"

    constructor() {}

    /**
     * Deserialization constructor
     */
    constructor(source: Parcel) : super(source) {}

    /**
     * Always yields "ActionNavigatePublic", because actionType is private and never changed here.
     */
    override val typeName: String get() {
        return actionType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ActionNavigatePublic"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigatePublic> = object : Parcelable.Creator<ActionNavigatePublic> {
            override fun newArray(size: Int): Array<ActionNavigatePublic?> {
                return arrayOfNulls<ActionNavigatePublic>(size)
            }

            override fun createFromParcel(source: Parcel): ActionNavigatePublic {
                return ActionNavigatePublic(source)
            }
        }
    }
}
