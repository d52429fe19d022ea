/*
 * Describes a focus action with a required focus type and an optional label and code, and moves
 * them through a Parcel in the order type, label, code, after the base Action fields.
 */
package o

import model.Action

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ActionFocus : Action {

    final override fun validate() {
        super.validate()
        if (!::focusType.isInitialized) {
            throw RuntimeException("Required response field focusType of type ActionFocus is missing")
        }
    }

    lateinit var focusType: String

    var label: String? = null

    var code: Int? = null

    constructor() : super()

    constructor(input: Parcel) : super(input) {
        // A null string from the parcel becomes an empty focusType, so validate still passes after
        // unparcelling.
        this.focusType = input.readString() ?: ""
        // Each nullable value is read as a flag int, where 0 means null, and the value itself is
        // read only when the flag is nonzero.
        this.label = if (input.readInt() == 0) null else input.readString()
        this.code = if (input.readInt() == 0) null else input.readInt()
    }


    final override val typeName: String get() {
        return actionName
    }


    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(focusType)
        // Writes 1 or 0 so the reader knows whether a label string follows.
        parcel.writeInt(if (label != null) 1 else 0)
        label?.let { parcel.writeString(it) }
        ParcelUtils.writeNullableInt(parcel, code)
    }

    override fun toString() : String {
        return "ActionFocus"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionFocus> = object : Parcelable.Creator<ActionFocus> {
            override fun createFromParcel(parcel: Parcel): ActionFocus {
                return ActionFocus(parcel)
            }

            override fun newArray(i: Int): Array<ActionFocus?> {
                return arrayOfNulls(i)
            }
        }
    }

    private val actionName = "ActionFocus"
}
