/*
 * Parcelable action that carries a required jsonMessage string. validate rejects an instance whose
 * message was never set, and a parceled copy is rebuilt through CREATOR.
 */
package app

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class WebviewMessageAction : Action {
    lateinit var jsonMessage: String
    final override val typeName: String = "ActionWebviewMessage"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes empty, so a restored action always passes the
        // jsonMessage check in validate.
        jsonMessage = parcel.readString() ?: ""
    }

    override fun toString() =
        "ActionWebviewMessage"

    final override fun validate() {
        super.validate()
        if (!::jsonMessage.isInitialized) {
            throw RuntimeException("Required response field jsonMessage of type ActionWebviewMessage is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        // jsonMessage must be set before writing, because reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        parcel.writeString(jsonMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebviewMessageAction> =
            object : Parcelable.Creator<WebviewMessageAction> {
                override fun createFromParcel(parcel: Parcel): WebviewMessageAction =
                    WebviewMessageAction(parcel)

                override fun newArray(size: Int): Array<WebviewMessageAction?> = arrayOfNulls(size)
            }
    }
}
