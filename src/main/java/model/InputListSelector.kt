package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.BaseModel

open class InputListSelector : BaseModel {
    lateinit var selectorAction: ActionValue

    private val typeName = "AEInputListSelector"

    constructor()

    /**
     * Only selectorAction follows the InputFieldElement part, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        selectorAction = parcel.readParcelableCompat()
    }

    final override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Class name first so the reader can restore the concrete type
        parcel.writeString((selectorAction as Parcelable).javaClass.name)
        parcel.writeParcelable(selectorAction as Parcelable, 0)
    }

    override fun toString(): String {
        return "AEInputListSelector"
    }

    /**
     * Being final keeps subclasses from dropping the selectorAction check. The no-arg constructor
     * leaves selectorAction unset until it is assigned.
     */
    final override fun validate() {
        super.validate()
        if (!::selectorAction.isInitialized) {
            throw RuntimeException("Required response field selectorAction of type AEInputListSelector is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputListSelector> {
            override fun createFromParcel(parcel: Parcel): InputListSelector {
                return InputListSelector(parcel)
            }

            override fun newArray(size: Int): Array<InputListSelector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
