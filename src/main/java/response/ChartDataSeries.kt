/*
 * Holds one chart line series: its decimal values, name, optional note, amount format, line mode
 * and colours. It is written to a Parcel and rebuilt from it in the same order. Values go as a
 * count followed by an unscaled-bytes and scale pair for each element, the format as a class name
 * plus parcelable, and the rest as strings. The type field is not parceled, so a rebuilt series
 * keeps its default.
 */
package response

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.BigInteger
import support.ParcelUtils
import o.ParcelableModel

public open class ChartDataSeries : ParcelableModel {
    public var note: String? = null

    public var type: String = "ChartDataSeries"

    public lateinit var amountFormat: AmountFormat

    public lateinit var values: List<BigDecimal>

    public lateinit var name: String

    public var lineMode: String = "lineMode/HORIZONTAL_BEZIER"

    /** The line's colour. */
    public var color: String = ""

    /** The colour of the dot on the last value (else the chart's own). */
    public var latestValueColor: String? = null

    constructor() : super() {
    }

    constructor(parcelIn: Parcel) : this() {
        // A negative count skips the loop and leaves values uninitialized, while a count of zero
        // yields an empty list.
        val values_size = parcelIn.readInt()
        if (values_size >= 0) {
            val l_values: MutableList<BigDecimal> = mutableListOf<BigDecimal>()
            // The list is assigned before it is filled, so the loop can append to it through the
            // values property.
            this.values = l_values
            for (i in 0 until values_size) {
                (values as MutableList<BigDecimal>).add(BigDecimal(BigInteger(parcelIn.createByteArray()), parcelIn.readInt()))
            }
        }
        // A null read back becomes an empty string for name, lineMode and color, while
        // latestValueColor keeps null.
        this.name = parcelIn.readString() ?: ""
        this.note = if (parcelIn.readInt() != 0) parcelIn.readString() else null
        this.amountFormat = ParcelUtils.readParcelableCompat(parcelIn) as AmountFormat
        this.lineMode = parcelIn.readString() ?: ""
        this.color = parcelIn.readString() ?: ""
        this.latestValueColor = parcelIn.readString()
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        // For the values [1.5, 20], this writes 2, then the bytes of 15 with scale 1, then the
        // bytes of 20 with scale 0.
        p0.writeInt(values.size)
        for (e in values) {
            p0.writeByteArray(e.unscaledValue().toByteArray())
            p0.writeInt(e.scale())
        }
        p0.writeString(name)
        val nonNullNote = note
        if (nonNullNote != null) {
            p0.writeInt(1)
            p0.writeString(nonNullNote)
        } else {
            p0.writeInt(0)
        }
        p0.writeString(amountFormat.javaClass.name)
        p0.writeParcelable(amountFormat, 0)
        p0.writeString(lineMode)
        p0.writeString(color)
        p0.writeString(latestValueColor)
    }

    public override fun toString(): String = "ChartDataSeries"

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<ChartDataSeries> = object : Parcelable.Creator<ChartDataSeries> {
            public override fun createFromParcel(parcelIn: Parcel): ChartDataSeries = ChartDataSeries(parcelIn)

            public override fun newArray(size: Int): Array<ChartDataSeries?> = arrayOfNulls(size)
        }
    }
}
