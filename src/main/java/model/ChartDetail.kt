package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds no parcelled fields, so its parcel layout is exactly ChartBase's. Only chartName and
 * toString differ.
 */
open class ChartDetail : ChartBase {

    private val detailTag = "AEChartBarBreakdown"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun typeName() = detailTag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEChartBarBreakdown"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {

        /**
         * Its own CREATOR makes unparcelling rebuild a ChartDetail rather than a ChartBase.
         */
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
