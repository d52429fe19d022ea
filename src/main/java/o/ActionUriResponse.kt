/*
 * Parcelable response action of type "ActionURI" that carries one uri. The parcel constructor
 * reads the superclass fields first and then the uri, which is the order writeToParcel writes
 * them, so both sides must change together.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

internal open class ActionUriResponse : Action {
    private val type: String = "ActionURI"
    lateinit var uri: String

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes "", so an unparceled instance always has uri set and
        // passes validate.
        uri = parcel.readString() ?: ""
    }

    final override val typeName: String get() {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(uri)
    }

    override fun toString(): String {
        return type
    }

    final override fun validate() {
        super.validate()
        // Only an instance built with the no-arg constructor whose uri was never assigned fails
        // here.
        if (!this::uri.isInitialized) {
            throw RuntimeException("Required response field uri of type ActionURI is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionUriResponse> = object : Parcelable.Creator<ActionUriResponse> {
            override fun createFromParcel(p1: Parcel): ActionUriResponse {
                return ActionUriResponse(p1)
            }

            override fun newArray(p1: Int): Array<ActionUriResponse?> {
                return arrayOfNulls(p1)
            }
        }
    }
}
