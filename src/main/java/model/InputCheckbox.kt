package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.AEValueModel

open class InputCheckbox : AEValueModel {
    var firstValue: TextValue? = null
    var secondValue: ActionValue? = null
    var thirdValue: ActionValue? = null
    var fourthValue: ActionValue? = null
    var code: Int = 0

    private val typeName = "AEInputCheckbox"

    constructor()

    /**
     * Each of the four optional values is preceded by an int flag, with nonzero meaning present.
     * code is the last int. The order must match writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        firstValue = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        secondValue = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        thirdValue = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        fourthValue = if (parcel.readInt() != 0)
            parcel.readParcelableCompat()
        else
            null
        code = parcel.readInt()
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(firstValue as Parcelable?)
        parcel.writeNullableParcelable(secondValue as Parcelable?)
        parcel.writeNullableParcelable(thirdValue as Parcelable?)
        parcel.writeNullableParcelable(fourthValue as Parcelable?)
        parcel.writeInt(code)
    }

    override fun toString(): String {
        return "AEInputCheckbox"
    }

    /**
     * No field here is required, so an instance with all four values null and code 0 passes.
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
