/*
 * Declares an Action subtype that carries one required string, value. Validate reports value as
 * missing until it has been assigned, and it is parcelled right after the base fields.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable

open class ActionPasteValue : Action {

    final override val typeName = "ActionPasteValue"

    lateinit var value: String

    final override fun validate() {
        super.validate()
        if (!::value.isInitialized) {
            throw RuntimeException("Required response field key of type ActionPasteValue is missing")
        }
    }

    constructor() : super() {

    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes an empty string, so an instance built from a parcel always has value
        // initialized and passes that check.
        value = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(value)
    }

    override fun toString(): String {
        return "ActionPasteValue"
    }

    companion object CREATOR : Parcelable.Creator<ActionPasteValue> {
        override fun createFromParcel(parcel: Parcel): ActionPasteValue {
            return ActionPasteValue(parcel)
        }

        override fun newArray(size: Int): Array<ActionPasteValue?> {
            return arrayOfNulls(size)
        }
    }


}
