/*
 * Parcelable action that carries one boolean flag on top of the fields the Action base class
 * handles. The parcel constructor reads the base fields first and then the flag, matching the
 * order writeToParcel writes them.
 */
package app

import model.Action

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionProxyProtected : Action {
    @JvmField
    var flag = false

    constructor() : super()

    /**
     * The flag must be read after super(parcel) has consumed the base fields, because Parcel data
     * comes back strictly in the order it was written.
     */
    constructor(parcel: Parcel) : super(parcel) {
        flag = ParcelUtils.readBooleanCompat(parcel)
    }

    final override val typeName get() = "ActionProxyProtected"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString() = "ActionProxyProtected"

    final override fun validate() = super.validate()

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionProxyProtected> {
            override fun createFromParcel(parcel: Parcel) = ActionProxyProtected(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionProxyProtected>(size)
        }
    }
}
