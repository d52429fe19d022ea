/*
 * Carries a chart's bar items, optional details and optional caption across a Parcel. The writer
 * puts out the item count and items first, then details, then the caption behind a 1 or 0 flag.
 * The Parcel constructor reads them back in that order, so a new field must go in at the same
 * place in both.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class ChartBarData : ParcelableModel {
    var typeName: String = "ChartBarData"

    lateinit var items: List<ChartBarItem>

    var details: ChartBarDetails? = null

    var caption: String? = null

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags:Int) {
        var value: ChartBarItem
        dest.writeInt(this.items.size)
        // Each item is preceded by its class name so the right type can be recreated
        this.items.forEach {
            value = it
            dest.writeString(value.javaClass.name)
            dest.writeParcelable(value as Parcelable, 0)
        }

        // The constructor treats a non-zero int as the sign that details follow, so whatever this
        // writes must begin with such a flag.
        ParcelUtils.writeNullableParcelable(dest, this.details)

        // The caption is copied to a local, so the null check and the write use one value.
        val str = this.caption
        if (str != null) {
            dest.writeInt(1)
            dest.writeString(str)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString() = "ChartBarData"

    constructor()

    constructor(parcel: Parcel) : this() {
        val i : Int = parcel.readInt()
        if (i >= 0) {
            this.items = ArrayList<ChartBarItem>()
            val s = 0 until i
            for (i2 in s) {
                (this.items as MutableList<ChartBarItem>).add(ParcelUtils.readParcelableCompat<ChartBarItem>(parcel))
            }
        }
        this.details = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ChartBarDetails?>(parcel) else null
        this.caption = if (parcel.readInt() != 0) parcel.readString() else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartBarData> = object : Parcelable.Creator<ChartBarData> {
            override fun newArray(i: Int): Array<ChartBarData?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ChartBarData {
                return ChartBarData(parcel)
            }
        }
    }
}
