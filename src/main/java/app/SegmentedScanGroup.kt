package app

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable

open class SegmentedScanGroup : BaseModel {

    private val __typename = "AEGroupSegmentedScan"
    @JvmField
    var leftElement: ScanElement? = null
    @JvmField
    var rightElement: ScanElement? = null

    final override fun typeName(): String {
        return this.__typename
    }

    constructor() : super()

    /**
     * Each element is preceded by a presence int, so writeNullableParcelable must emit that int
     * first; left is always read before right, matching the writer.
     */
    internal constructor(parcel: Parcel) : super(parcel) {
        this.leftElement = if (parcel.readInt() != 0) parcel.readParcelableCompat() as ScanElement? else null
        this.rightElement = if (parcel.readInt() != 0) parcel.readParcelableCompat() as ScanElement? else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableParcelable(this.leftElement)
        dest.writeNullableParcelable(this.rightElement)
    }

    override fun toString(): String {
        return "AEGroupSegmentedScan"
    }

    /**
     * Both elements are optional, so there is nothing to check beyond the superclass.
     */
    final override fun validate() {
        super.validate()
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
