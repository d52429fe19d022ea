/*
 * A parcelable response model holding a required button and an optional click action. The parcel
 * constructor and writeToParcel handle the same fields in the same order after the base class
 * data, and CREATOR rebuilds instances through that constructor. validate reports a button that
 * was never set.
 */
package app

import support.ResponseObject
import android.os.Parcel
import android.os.Parcelable
import support.BaseModel
import support.ParcelUtils
import support.readNullableParcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class AEButton : BaseModel {
    private val type: String = "AEButton"

    lateinit var button: Button

    /** What a click on the button does. */
    var action: model.Action? = null

    constructor(): super()

    /**
     * Reads button and then action, matching the write order in writeToParcel; changing one side
     * without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.button = parcel.readParcelableCompat()
        this.action = parcel.readNullableParcelable()
    }

    final override fun typeName(): String {
        return this.type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeParcelable(parcel, this.button)
        parcel.writeNullableParcelable(this.action)
    }

    override fun toString(): String {
        return "AEButton"
    }

    final override fun validate() {
        super.validate()
        // button is lateinit, so reading it unset would throw; this check reports it as a missing
        // response field instead.
        if (!::button.isInitialized) {
            throw RuntimeException("Required response field button of type AEButton is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEButton> {
            override fun createFromParcel(parcel: Parcel) = AEButton(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEButton>(size)
        }
    }
}
