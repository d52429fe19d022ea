/*
 * Declares an Action subtype with one boolean, flag, parcelled after the base fields. Unlike the
 * final overrides in ActionProxy, its typeName and validate stay open to subclasses.
 */
package o

import model.Action

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat

open class ActionProxySigned : Action {

    override val typeName = "ActionProxySigned"

    var flag: Boolean = false

    override fun validate() {
        super.validate()

    }

    constructor() : super() {

    }

    /**
     * Reads flag only after the base constructor has consumed Action's fields, which matches the
     * write order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Below API 29 the flag is written as the int 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ActionProxySigned"
    }

    companion object CREATOR : Parcelable.Creator<ActionProxySigned> {
        override fun createFromParcel(parcel: Parcel): ActionProxySigned {
            return ActionProxySigned(parcel)
        }

        override fun newArray(size: Int): Array<ActionProxySigned?> {
            return arrayOfNulls(size)
        }
    }


}
