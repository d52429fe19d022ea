package o

import model.ChartBase

import android.os.Parcel
import android.os.Parcelable

open class ChartBarOverviewItem : ChartBase {
    private val _typeName: String = "AEChartBarOverview"

    constructor() {}

    /**
     * This type carries no fields of its own, so a parcel holds only what the superclass writes.
     */
    constructor(`in`: Parcel) : super(`in`) {}

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "AEChartBarOverview"
    }

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartBarOverviewItem> {
            override fun createFromParcel(`in`: Parcel): ChartBarOverviewItem {
                return ChartBarOverviewItem(`in`)
            }

            override fun newArray(size: Int): Array<ChartBarOverviewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
