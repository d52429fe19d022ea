package app

import android.os.Parcel
import android.os.Parcelable
import model.Action
import rpc.DataItem
import support.ParcelUtils

/**
 * A server action that a picked contact's factors are added to: they follow the factors it already holds.
 */
open class ContactAnonymizationSettings : Action {
    private val actionName = "ContactAnonymizationSettings"

    var factors: List<DataItem> = emptyList()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        factors = List(parcel.readInt()) { ParcelUtils.readParcelableCompat<DataItem>(parcel) }
    }

    final override val typeName: String
        get() = actionName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The count, then each factor's class name and value, as the Parcel constructor reads them.
        parcel.writeInt(factors.size)
        for (e in factors) {
            parcel.writeString(e.javaClass.name)
            parcel.writeParcelable(e, 0)
        }
    }

    override fun toString(): String {
        return actionName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactAnonymizationSettings> = object : Parcelable.Creator<ContactAnonymizationSettings> {
            override fun createFromParcel(parcel: Parcel): ContactAnonymizationSettings {
                return ContactAnonymizationSettings(parcel)
            }

            override fun newArray(size: Int): Array<ContactAnonymizationSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
