/*
 * Declares an Action subtype holding one boolean, flag, which it appends to the parcel after
 * Action's own fields. The Parcel constructor must read it from the same position, and the final
 * overrides keep typeName and validate fixed for subclasses.
 */
package o

import model.Action

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat

open class ActionProxyPublic : Action {

    final override val typeName = "ActionProxyPublic"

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

        // On API levels below 29 the flag goes out as an int, 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ActionProxyPublic"
    }

    companion object CREATOR : Parcelable.Creator<ActionProxyPublic> {
        override fun createFromParcel(parcel: Parcel): ActionProxyPublic {
            return ActionProxyPublic(parcel)
        }

        override fun newArray(size: Int): Array<ActionProxyPublic?> {
            return arrayOfNulls(size)
        }
    }


}
