/*
 * Defines a parcelable element with one optional count. After ElementBase's data, the parcel
 * constructor reads a presence int and then reads the count only if that int is nonzero.
 * writeToParcel hands the count to ParcelUtils.writeNullableInt.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class GroupVerticalItem : ElementBase {

    var optionalCount: Int? = null

    private val label = "AEGroupVertical"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // This read needs writeNullableInt to write a nonzero marker before a value and 0 for
        // null, so the two must stay in step.
        optionalCount = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun getTypename(): String {
        return "AEGroupVertical"
    }

    override fun toString(): String {
        return label
    }

    override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The value is copied so that the same value is passed even if the property changes during
        // the call.
        val optionalCount = optionalCount
        ParcelUtils.writeNullableInt(parcel, optionalCount)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GroupVerticalItem> = object : Parcelable.Creator<GroupVerticalItem> {
            override fun createFromParcel(parcel: Parcel): GroupVerticalItem = GroupVerticalItem(parcel)
            override fun newArray(size: Int): Array<GroupVerticalItem?> = arrayOfNulls(size)
        }
    }
}
