/*
 * Defines an Action subtype that carries a phone string. The string travels through a Parcel after
 * the parent's fields and is checked by validate.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionInitiatePhone : Action {

    final override val typeName = "ActionInitiatePhone"

    lateinit var phone: String

    constructor()

    /**
     * Reads phone after the parent constructor has consumed its own fields. A null string becomes
     * empty, so only the no-argument constructor leaves phone unset.
     */
    constructor(p0: Parcel) : super(p0) {
        phone = p0.readString() ?: ""
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        p0.writeString(phone)
    }

    override fun toString() = "ActionInitiatePhone"

    final override fun validate() {
        super.validate()
        if (!this::phone.isInitialized)
            throw RuntimeException("Required response field phone of type ActionInitiatePhone is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionInitiatePhone> {

            override fun newArray(p0: Int): Array<ActionInitiatePhone?> = arrayOfNulls(p0)

            override fun createFromParcel(p0: Parcel): ActionInitiatePhone = ActionInitiatePhone(p0)

        }
    }
}
