/*
 * Parcelable style for link buttons that adds an integer variant on top of the state
 * ComponentStyle already parcels.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class LinkButtonStyle : ComponentStyle {

    /**
     * Keeps 20 unless it is set or restored from a parcel.
     */
    var variant = 20

    constructor() : super()

    private val styleName = "LinkButtonStyle"

    final override fun styleName() = styleName

    /**
     * Reads variant after the base fields, matching the order writeToParcel writes them. Changing
     * either order corrupts restored styles.
     */
    constructor(detailsDelegate: Parcel) : super(detailsDelegate) {
        this.variant = detailsDelegate.readInt()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkButtonStyle> {

            override fun createFromParcel(parcel: Parcel) = LinkButtonStyle(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LinkButtonStyle>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.variant)
    }

    override fun toString() = styleName

    final override fun validate() {

        super.validate()
    }
}
