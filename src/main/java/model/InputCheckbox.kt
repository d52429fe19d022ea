/*
 * Describes a checkbox input as a parcelable model with an optional label, three optional actions
 * (icon, checked, unchecked) and an int style. The parcel constructor and writeToParcel must stay
 * in step: each handles the AEValueModel part first and then these five fields in the same order.
 * CREATOR sends unparcelling to that constructor. write() and toString() both return the fixed
 * type name.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.AEValueModel

open class InputCheckbox : AEValueModel {
    var label: TextValue? = null
    var iconAction: ActionValue? = null
    var checkedAction: ActionValue? = null
    var uncheckedAction: ActionValue? = null
    /**
     * The default is 0 when the style is never set, and it travels as a plain int, so it has no
     * null state.
     */
    var style: Int = 0

    private val typeName = "AEInputCheckbox"

    constructor()

    /**
     * Each of the four optional values is preceded by an int flag, with nonzero meaning present.
     * style is the last int. The order must match writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        label = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        iconAction = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        checkedAction = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        uncheckedAction = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        style = parcel.readInt()
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base part is written first because the parcel constructor's super(parcel) call
        // consumes it before the four presence flags are read.
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(label as Parcelable?)
        parcel.writeNullableParcelable(iconAction as Parcelable?)
        parcel.writeNullableParcelable(checkedAction as Parcelable?)
        parcel.writeNullableParcelable(uncheckedAction as Parcelable?)
        parcel.writeInt(style)
    }

    override fun toString(): String {
        return "AEInputCheckbox"
    }

    /**
     * No field here is required, so an instance with all four values null and style 0 passes.
     */
    final override fun read() {
        super.read()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputCheckbox> {
            override fun createFromParcel(parcel: Parcel): InputCheckbox {
                return InputCheckbox(parcel)
            }

            override fun newArray(size: Int): Array<InputCheckbox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
