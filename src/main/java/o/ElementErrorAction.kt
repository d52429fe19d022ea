/*
 * Pairs a code string with an address and moves them through a Parcel. writeToParcel emits the
 * code, then the address class name, then the address itself, and the Parcel constructor reads
 * them back in that order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat

open class ElementErrorAction() : Debug {
    override var tag = "ElementErrorAction"
    lateinit var code: String
    lateinit var street: Street

    /**
     * A null code string is read back as empty, so code is always set after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        street = parcel.readParcelableCompat()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(street::class.java.name)
        parcel.writeParcelable(street, 0)
    }

    override fun toString(): String {
        return "ElementErrorAction"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementErrorAction> =
            object : Parcelable.Creator<ElementErrorAction> {
                // Builds each instance through the Parcel constructor. newArray returns an array
                // of nulls of the requested size.
                override fun createFromParcel(parcel: Parcel): ElementErrorAction {
                    return ElementErrorAction(parcel)
                }

                override fun newArray(size: Int): Array<ElementErrorAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
