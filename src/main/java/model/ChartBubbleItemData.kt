/*
 * Holds one bubble of a bubble chart and moves it across a Parcel: a label, a numeric value and
 * its display text, titles, a tooltip, optional details, a key, four colours and an optional
 * action. writeToParcel and the Parcel constructor walk the fields in the same fixed order. The
 * constructor reads an int flag before each nullable field. Strings read back as null become empty
 * strings, so the Parcel constructor sets every lateinit field, while the no-argument constructor
 * leaves them all unset.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import support.ParcelUtils
import o.ParcelableModel

open class ChartBubbleItemData : ParcelableModel {
    var typeName: String = "ChartBubbleItemData"

    lateinit var label: String

    lateinit var value: BigDecimal

    lateinit var formattedValue: String

    lateinit var title: String

    lateinit var subtitle: String

    lateinit var description: String

    lateinit var tooltip: String

    var details: ChartBubbleItemDetails? = null

    /** The bubble's name: the chart's selection lists the selected bubbles' names. */
    lateinit var key: String

    /** The bubble's fill and text colours, selected and not. */
    lateinit var selectedColor: String

    lateinit var unselectedColor: String

    lateinit var selectedTextColor: String

    lateinit var unselectedTextColor: String

    /** What a press on the bubble runs, if anything. */
    var action: Action? = null

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags:Int) {
        dest.writeString(this.label)

        // BigDecimal is stored as its unscaled bytes followed by its scale
        val decimal = this.value
        dest.writeByteArray(decimal.unscaledValue().toByteArray())
        dest.writeInt(decimal.scale())

        dest.writeString(this.formattedValue)

        dest.writeString(this.title)

        dest.writeString(this.subtitle)

        dest.writeString(this.description)

        dest.writeString(this.tooltip)

        ParcelUtils.writeNullableParcelable(dest, this.details)

        dest.writeString(this.key)
        dest.writeString(this.selectedColor)
        dest.writeString(this.unselectedColor)
        dest.writeString(this.selectedTextColor)
        dest.writeString(this.unselectedTextColor)
        ParcelUtils.writeNullableParcelable(dest, this.action)
    }

    override fun toString() = "ChartBubbleItemData"

    constructor()

    constructor(parcel: Parcel) : this() {
        this.label = parcel.readString() ?: ""
        // Rebuilds the value from the bytes and then the scale: the bytes for 12345 with scale 2
        // give 123.45. The byte array must be read before the scale because it was written first.
        this.value = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
        this.formattedValue = parcel.readString() ?: ""
        this.title = parcel.readString() ?: ""
        this.subtitle = parcel.readString() ?: ""
        this.description = parcel.readString() ?: ""
        this.tooltip = parcel.readString() ?: ""
        // A zero flag means no details follow, and nothing more is read for this field.
        this.details = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ChartBubbleItemDetails?>(parcel) else null
        this.key = parcel.readString() ?: ""
        this.selectedColor = parcel.readString() ?: ""
        this.unselectedColor = parcel.readString() ?: ""
        this.selectedTextColor = parcel.readString() ?: ""
        this.unselectedTextColor = parcel.readString() ?: ""
        // The same flag rule as details applies here. Action is the last field, so a new field
        // must go after it in both methods to keep the order.
        this.action = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<Action?>(parcel) else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartBubbleItemData> = object : Parcelable.Creator<ChartBubbleItemData> {
            override fun newArray(i: Int): Array<ChartBubbleItemData?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ChartBubbleItemData {
                return ChartBubbleItemData(parcel)
            }
        }
    }
}
