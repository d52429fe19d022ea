/*
 * Base type for chart payloads that parcels nothing itself. writeToParcel writes no bytes and the
 * Parcel constructor reads none, so subclasses can call super on both ends safely.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ChartData : ParcelableModel {
    var typeName: String = "ChartData"

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags:Int) {
    }

    /**
     * Does no checks here. Subclasses such as ChartBubbleData override it to check their required
     * fields.
     */
    open fun validate() {
    }

    override fun toString() = "ChartData"

    constructor()

    constructor(parcel: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartData> = object : Parcelable.Creator<ChartData> {
            override fun newArray(i: Int): Array<ChartData?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ChartData {
                return ChartData(parcel)
            }
        }
    }
}
