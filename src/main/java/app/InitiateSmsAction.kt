/*
 * Carries an SMS request, with an optional phone number and message, as a parcelable Action whose
 * type name is "ActionInitiateSMS". The Parcel constructor reads fields in the same order that
 * writeToParcel writes them: superclass data first, then a presence flag and a string for each
 * field.
 */
package app

import model.Action
import android.os.Parcel
import android.os.Parcelable

open class InitiateSmsAction : Action {

    var phoneNumber: String? = null
    var message: String? = null
    private val actionType: String = "ActionInitiateSMS"

    constructor() : super()
    constructor(`in`: Parcel) : super(`in`){
        // A flag of 0 means the field was null and no string follows; this order must mirror
        // writeToParcel.
        phoneNumber = if (`in`.readInt() != 0) `in`.readString() else null
        message = if (`in`.readInt() != 0) `in`.readString() else null
    }

    final override val typeName: String get() = actionType

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Example: a set phone number and a null message write 1, the number, then 0.
        if (phoneNumber != null) {
            dest.writeInt(1)
            dest.writeString(phoneNumber)
        } else {
            dest.writeInt(0)
        }
        if (message != null) {
            dest.writeInt(1)
            dest.writeString(message)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString(): String {
        return actionType
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InitiateSmsAction>  = object : Parcelable.Creator<InitiateSmsAction > {
            override fun createFromParcel(`in`: Parcel): InitiateSmsAction  {
                return InitiateSmsAction(`in`)
            }

            override fun newArray(size: Int): Array<InitiateSmsAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
