package support

import android.os.Parcel
import android.os.Parcelable
import o.MarkupSource
import o.ParcelableModel
import java.math.BigDecimal

/** One bar of a bar chart (a series): its label and its points, each a segment of the bar. */
open class ChartBar() : ParcelableModel {
    lateinit var label: MarkupSource

    var points: List<ChartPoint> = emptyList()

    constructor(parcel: Parcel) : this() {
        label = parcel.readParcelableCompat()
        points = List(parcel.readInt()) { ChartPoint(parcel) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeParcelable(parcel, label)
        parcel.writeInt(points.size)
        points.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartBar> {
            override fun newArray(size: Int): Array<ChartBar?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ChartBar(parcel)
        }
    }
}

/** A point of a bar: its value and its colour, a gradient where it has an end colour. */
open class ChartPoint() : ParcelableModel {
    var value: BigDecimal = BigDecimal.ZERO

    var startColor: String = ""

    var endColor: String? = null

    constructor(parcel: Parcel) : this() {
        value = BigDecimal(parcel.readString())
        startColor = parcel.readString() ?: ""
        endColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value.toPlainString())
        parcel.writeString(startColor)
        parcel.writeString(endColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartPoint> {
            override fun newArray(size: Int): Array<ChartPoint?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ChartPoint(parcel)
        }
    }
}
