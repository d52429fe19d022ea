package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import common.AEInputModel

open class InputListSelector : AEInputModel {
    lateinit var selectorAction: ActionValue

    /** What a screen reader says for the field (its label when none). */
    @JvmField
    var accessibilityLabel: String? = null

    private val typeName = "AEInputListSelector"

    constructor()

    /**
     * Only selectorAction follows the AEInputModel part, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        selectorAction = parcel.readParcelableCompat()
    }

    final override fun write(): String {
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
    final override fun read() {
        super.read()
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
