/*
 * Declares an Action subtype that carries an optional name and a flag. Both are written to the
 * parcel after the base fields, and the Parcel constructor reads them back in the same order. The
 * typeName and validate overrides are final, so subclasses cannot change them.
 */
package o

import model.Action

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat

open class ActionNext : Action {

    final override val typeName = "ActionNext"

    var name: String? = null

    var flag: Boolean = false

    final override fun validate() {
        super.validate()

    }

    constructor() : super() {

    }

    constructor(parcel: Parcel) : super(parcel) {
        // A zero marker means name was null when written, so no string follows and name stays
        // null.
        if (parcel.readInt() != 0) {
            name = parcel.readString()
        }
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        name?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: let {
            parcel.writeInt(0)
        }

        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ActionNext"
    }

    companion object CREATOR : Parcelable.Creator<ActionNext> {
        override fun createFromParcel(parcel: Parcel): ActionNext {
            return ActionNext(parcel)
        }

        override fun newArray(size: Int): Array<ActionNext?> {
            return arrayOfNulls(size)
        }
    }


}
