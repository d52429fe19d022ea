/*
 * Holds a response object that describes how a received SMS code is handled: the key and action
 * that take the code, plus an optional countdown and an action for when it ends. The Parcel
 * constructor reads the fields after the superclass data, in the order writeToParcel writes them.
 * The two required lateinit fields are written without a presence flag, and the two nullable ones
 * carry one. validate() fails when either required field was never set.
 */
package app

import model.Action
import o.TriggerAction

import support.ResponseObject

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AESMSReceiver : ResponseObject {

    /**
     * The field is final, so subclasses cannot rename the type; toString returns this value.
     */
    final override val `typeName`: kotlin.String = "AESMSReceiver"

    /** The key the received code is sent under. */
    lateinit var sendKey: String
    /** The action that takes the received code. */
    lateinit var triggerAction: TriggerAction
    /** The countdown in seconds; none hides the element. */
    @JvmField
    var resultCode: Int? = null
    /** The action run when the countdown ends. */
    @JvmField
    var streetData: Action? = null

    constructor() : super()

    @ExperimentalStdlibApi
    constructor(parcel: Parcel) : super(parcel) {
        // Required fields are read unconditionally with no flag, so the writer must always have
        // them set.
        sendKey = ParcelUtils.readString(parcel)
        triggerAction = ParcelUtils.readParcelableCompat(parcel)
        // Nullable values are preceded by a presence flag
        resultCode = if (parcel.readInt() != 0) parcel.readInt() else null
        streetData = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(sendKey)
        ParcelUtils.writeParcelable(parcel, triggerAction)
        // This must produce the flag-then-value pair the constructor expects: for example, 30
        // reads back as flag 1 then 30, and null as flag 0.
        ParcelUtils.writeNullableInt(parcel, resultCode)
        ParcelUtils.writeNullableParcelable(parcel, streetData)
    }

    @ExperimentalStdlibApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AESMSReceiver> =
            object : Parcelable.Creator<AESMSReceiver> {
                override fun createFromParcel(
                    parcel: Parcel
                ) =
                    AESMSReceiver(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<AESMSReceiver>(size)
            }
    }

    override fun toString(): String {
        return "$typeName"
    }

    /**
     * sendKey is checked first, so when both fields are missing the error names sendKey.
     */
    final override fun validate() {
        super.validate()
        if (!this::sendKey.isInitialized) {
            throw RuntimeException("Required response field sendKey of type AESMSReceiver is missing")
        }
        if (!this::triggerAction.isInitialized) {
            throw RuntimeException("Required response field triggerAction of type AESMSReceiver is missing")
        }
    }
}
