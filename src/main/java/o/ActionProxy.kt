/*
 * Declares an Action subtype with a single boolean, flag, which is written to the parcel after the
 * base fields and read back in that order. Validate adds no checks beyond Action's.
 */
package o

import model.Action

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat

open class ActionProxy : Action {

    final override val typeName = "ActionProxy"

    var flag: Boolean = false

    final override fun validate() {
        super.validate()

    }

    constructor() : super() {

    }

    constructor(parcel: Parcel) : super(parcel) {
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Parcel.writeBoolean exists only from API 29, so older devices store the flag as an int,
        // 1 for true and 0 for false.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ActionProxy"
    }

    companion object CREATOR : Parcelable.Creator<ActionProxy> {
        override fun createFromParcel(parcel: Parcel): ActionProxy {
            return ActionProxy(parcel)
        }

        override fun newArray(size: Int): Array<ActionProxy?> {
            return arrayOfNulls(size)
        }
    }


}
