/*
 * Defines a parcelable menu action holding a list of child actions and an optional title.
 * writeToParcel appends a count, each action preceded by its class name, and a presence flag with
 * the title after Action's own data; the parcel constructor reads the same sequence back in the
 * same order. validate() then insists that the action list was set.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import support.ParcelUtils

open class ActionMenu : Action {
    private val type: String = "ActionMenu"

    lateinit var actions: List<Action>

    @JvmField
    var title: String? = null

    constructor() : super()

    /**
     * For two actions and title "Menu" the parcel holds Action's data, 2, name and action twice,
     * then 1 and "Menu"; the reads below must follow exactly that order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        // A negative count skips the assignment and leaves actions uninitialized, which validate()
        // later reports.
        if (count >= 0) {
            actions = ArrayList()
            for (i in 0 until count) {
                (actions as MutableList<Action>).add(ParcelUtils.readParcelableCompat(parcel) as Action)
            }
        }
        // Optional value: a presence flag followed by the string.
        title = if (parcel.readInt() != 0) parcel.readString() else null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionMenu> {
            override fun newArray(size: Int): Array<ActionMenu?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionMenu {
                return ActionMenu(parcel)
            }
        }
    }

    final override val typeName: String get() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading the lateinit actions before it is set throws
        // UninitializedPropertyAccessException, so a menu must have its list before it is
        // parceled.
        parcel.writeInt(actions.size)
        for (action in actions) {
            parcel.writeString(action.javaClass.name)
            parcel.writeParcelable(action, 0)
        }
        val title = this.title
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeString(title)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        // Only the type name is returned; title and actions do not appear in the string.
        val result = typeName
        return result
    }

    final override fun validate() {
        super.validate()
        // Only actions is required; a null title is valid.
        if (!::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type ActionMenu is missing")
        }
    }
}
