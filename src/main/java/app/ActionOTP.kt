/*
 * Models an action that names a verification method and holds the action to run afterwards, and
 * carries both through a Parcel after the superclass fields. writeToParcel puts the method string,
 * then actionProceed's class name and the object itself; the parcel constructor reads them back in
 * that order.
 */
package app

import model.Action
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionOTP : Action {

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so after this constructor both lateinit
        // fields are set and validate accepts them.
        this.verificationMethodType = parcel.readString() ?: ""
        this.actionProceed = ParcelUtils.readParcelableCompat(parcel) as Action
    }

    final fun actionType(): String {
        return typeName
    }

    override final fun validate() {
        super.validate()
        // Only objects built with the no-arg constructor can fail these checks, when a field was
        // never assigned.
        if (!this::verificationMethodType.isInitialized) throw RuntimeException("Required response field verificationMethodType of type ActionOTP is missing")
        if (!this::actionProceed.isInitialized) throw RuntimeException("Required response field actionProceed of type ActionOTP is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.verificationMethodType)
        val actionProceedParcelable = this.actionProceed as Parcelable
        dest.writeString(actionProceedParcelable.javaClass.name)
        dest.writeParcelable(actionProceedParcelable, 0)
    }

    final override val typeName: String = "ActionOTP"

    lateinit var verificationMethodType: String

    lateinit var actionProceed: Action

    override fun toString(): String = "ActionOTP"

    companion object CREATOR : Parcelable.Creator<ActionOTP> {
        override fun createFromParcel(parcel: Parcel): ActionOTP {
            return ActionOTP(parcel)
        }

        override fun newArray(size: Int): Array<ActionOTP?> {
            return arrayOfNulls(size)
        }
    }
}
