/*
 * Describes a segmented scan group with optional left and right scan elements and a scan
 * reference, parcelled after its AEGroupModel state. The superclass hooks write and read are
 * routed to typeName and validate.
 */
package app

import support.AEGroupModel

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class SegmentedScanGroup : AEGroupModel {

    private val __typename = "AEGroupSegmentedScan"
    @JvmField
    var leftElement: ScanElement? = null
    @JvmField
    var rightElement: ScanElement? = null

    /** The scan reference the group's scan holds; the screen releases it when the scan finishes. */
    @JvmField
    var scanRef: String? = null

    fun typeName(): String {
        return this.__typename
    }

    final override fun write() = typeName()

    final override fun read() = validate()

    constructor() : super()

    internal constructor(parcel: Parcel) : super(parcel) {
        this.leftElement = if (parcel.readInt() != 0) parcel.readParcelableCompat() as ScanElement? else null
        this.rightElement = if (parcel.readInt() != 0) parcel.readParcelableCompat() as ScanElement? else null
        // scanRef is read with a plain readString and no presence int, unlike the two elements.
        // This matches writeToParcel, which writes it with writeString, and Parcel's writeString
        // handles null itself.
        this.scanRef = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The order must match the parcel constructor: superclass state, then left, right and
        // scanRef.
        dest.writeNullableParcelable(this.leftElement)
        dest.writeNullableParcelable(this.rightElement)
        dest.writeString(this.scanRef)
    }

    override fun toString(): String {
        return "AEGroupSegmentedScan"
    }

    fun validate() {
        // This explicitly calls the AEGroupModel read. A bare read() here would reach the override
        // above, which calls validate again, and recurse without end.
        super.read()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedScanGroup> = object : Parcelable.Creator<SegmentedScanGroup> {
            override fun createFromParcel(parcel: Parcel): SegmentedScanGroup {
                return SegmentedScanGroup(parcel)
            }

            override fun newArray(size: Int): Array<SegmentedScanGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
