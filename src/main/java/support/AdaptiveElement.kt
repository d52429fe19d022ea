/*
 * Base parcelable model with two optional attribute sets and an optional identifier. writeToParcel
 * writes these three fields in a fixed order, and the Parcel constructor reads them back in that
 * same order. CREATOR rebuilds instances through that constructor.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class AdaptiveElement : ParcelableModel {
    constructor()

    @JvmField
    var primaryAttributes: ElementAttributes? = null
    @JvmField
    var secondaryAttributes: ElementAttributes? = null
    @JvmField
    var identifier: String? = null
    open val type: String = "AdaptiveElement"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing either order alone
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this() {
        primaryAttributes = parcel.readNullable { parcel.readParcelableCompat() }
        secondaryAttributes = parcel.readNullable { parcel.readParcelableCompat() }
        identifier = parcel.readNullable { parcel.readString() }
    }

    open fun prepare() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableParcelable(primaryAttributes)
        parcel.writeNullableParcelable(secondaryAttributes)
        parcel.writeNullable(identifier)
    }

    override fun toString(): String = "AdaptiveElement"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdaptiveElement> = object : Parcelable.Creator<AdaptiveElement> {
            override fun createFromParcel(parcel: Parcel): AdaptiveElement {
                // createFromParcel always builds a plain AdaptiveElement, whatever subclass wrote
                // the parcel.
                return AdaptiveElement(parcel)
            }

            override fun newArray(size: Int): Array<AdaptiveElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
