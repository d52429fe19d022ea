/*
 * Defines an Action subtype that carries one broadcastType string through Parcel serialization.
 * The parcel constructor reads the superclass fields first and then the string, and writeToParcel
 * writes them in that same order. validate adds a check that broadcastType was assigned, because
 * it is lateinit and the default constructor leaves it unset.
 */
package support

import android.os.Parcel
import model.Action
import android.os.Parcelable

open class ActionBroadcast : Action {

    private val type = "ActionBroadcast"

    lateinit var broadcastType: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes an empty string, so an instance built from a parcel
        // always passes the broadcastType check in validate.
        broadcastType = parcel.readString() ?: ""
    }

    final override val typeName: String get() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(broadcastType)
    }

    override fun toString(): String = "ActionBroadcast"

    final override fun validate() {
        super.validate()

        if (!this::broadcastType.isInitialized) {
            throw RuntimeException("Required response field broadcastType of type ActionBroadcast is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBroadcast> = object : Parcelable.Creator<ActionBroadcast> {

            override fun newArray(size: Int): Array<ActionBroadcast?> = arrayOfNulls(size)

            // Android calls this when unparcelling, and it delegates to the parcel constructor,
            // whose read order must mirror writeToParcel.
            override fun createFromParcel(parcel: Parcel): ActionBroadcast = ActionBroadcast(parcel)

        }
    }

}
