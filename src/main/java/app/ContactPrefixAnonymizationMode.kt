package app

import android.os.Parcel
import android.os.Parcelable
import model.Action
import rpc.DataItem
import support.ParcelUtils

/**
 * A server action whose factors a picked contact's factors replace.
 */
open class ContactPrefixAnonymizationMode : Action {
    private val actionName = "ContactPrefixAnonymizationMode"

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
        val CREATOR: Parcelable.Creator<ContactPrefixAnonymizationMode> = object : Parcelable.Creator<ContactPrefixAnonymizationMode> {
            override fun createFromParcel(parcel: Parcel): ContactPrefixAnonymizationMode {
                return ContactPrefixAnonymizationMode(parcel)
            }

            override fun newArray(size: Int): Array<ContactPrefixAnonymizationMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
