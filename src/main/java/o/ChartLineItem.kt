/*
 * Models a line chart that adds no fields to ChartBase, so its Parcel constructor and
 * writeToParcel only defer to the superclass, and CREATOR rebuilds instances through that
 * constructor.
 */
package o

import model.ChartBase

import android.os.Parcel
import android.os.Parcelable

open class ChartLineItem : ChartBase {
    private val _typeName: String = "AEChartLine"

    constructor() {}

    constructor(`in`: Parcel) : super(`in`) {}

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "AEChartLine"
    }

    /**
     * Final and adding nothing, so only the superclass checks apply.
     */
    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChartLineItem> = object : Parcelable.Creator<ChartLineItem> {
            override fun createFromParcel(`in`: Parcel): ChartLineItem {
                return ChartLineItem(`in`)
            }

            override fun newArray(size: Int): Array<ChartLineItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
