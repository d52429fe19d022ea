/*
 * Extends ChartBase with a nullable description string, which is added to the parcel after every
 * ChartBase field.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds the chart's description (what the chart reads out to accessibility services) after ChartBase's
 * parcelled fields.
 */
open class ChartDetail : ChartBase {

    private val detailTag = "AEChartBarBreakdown"

    var description: String? = null

    constructor() : super()

    /**
     * super(parcel) must read ChartBase's fields first, so that this string lines up with the
     * value writeToParcel writes last. A null description reads back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        description = parcel.readString()
    }

    /**
     * final stops subclasses from replacing this tag.
     */
    final override fun typeName() = detailTag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(description)
    }

    override fun toString(): String {
        return "AEChartBarBreakdown"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartDetail> {
            override fun createFromParcel(parcel: Parcel): ChartDetail {
                return ChartDetail(parcel)
            }

            override fun newArray(size: Int): Array<ChartDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
