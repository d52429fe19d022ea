package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/**
 * Base fields are parcelled first, then items, enabled, mode and the selection rules. The constructor reads them in the
 * same order through super(parcel).
 */
open class ChartBubbleData : ChartData {
    var bubbleTypeName: String = "ChartBubbleData"

    lateinit var items: List<ChartBubbleItemData>

    var enabled: Boolean = false

    /**
     * Defaults to 1 when the instance is built without a parcel.
     */
    var mode: Int = 1

    /** Whether a press adds to the selection (else it replaces it). */
    var multiSelect: Boolean = false

    /** How many bubbles may stay selected before a press on a selected one unselects it. */
    var maxSelected: Int = 1

    /** Whether selecting a bubble leaves the others selected. */
    var isExclusive: Boolean = false

    override fun writeToParcel(dest: Parcel, flags:Int) {
        super.writeToParcel(dest, flags)
        var value: ChartBubbleItemData
        dest.writeInt(this.items.size)
        // Each item is preceded by its class name so the right type can be recreated
        this.items.forEach {
            value = it
            dest.writeString(value.javaClass.name)
            dest.writeParcelable(value as Parcelable, 0)
        }
        val booleanValue = this.enabled
        // Parcel.writeBoolean exists only from API 29. Older releases store the flag as the int 1
        // or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(booleanValue)
        } else {
            dest.writeInt(if (booleanValue) 1 else 0)
        }
        dest.writeInt(this.mode)
        dest.writeInt(if (multiSelect) 1 else 0)
        dest.writeInt(maxSelected)
        dest.writeInt(if (isExclusive) 1 else 0)
    }

    override fun toString() = "ChartBubbleData"

    /**
     * Throws if items was never set, for example when the response lacked it or a parcel gave a
     * negative count.
     */
    final override fun validate() {
        super.validate()
        if (!this@ChartBubbleData::items.isInitialized) {
            throw RuntimeException("Required response field items of type ChartBubbleData is missing")
        }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val i : Int = parcel.readInt()
        if (i >= 0) {
            this.items = ArrayList<ChartBubbleItemData>()
            val s = 0 until i
            for (i2 in s) {
                (this.items as MutableList<ChartBubbleItemData>).add(ParcelUtils.readParcelableCompat<ChartBubbleItemData>(parcel))
            }
        }
        this.enabled = ParcelUtils.readBooleanCompat(parcel)
        this.mode = parcel.readInt()
        this.multiSelect = parcel.readInt() != 0
        this.maxSelected = parcel.readInt()
        this.isExclusive = parcel.readInt() != 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartBubbleData> = object : Parcelable.Creator<ChartBubbleData> {
            override fun newArray(i: Int): Array<ChartBubbleData?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ChartBubbleData {
                return ChartBubbleData(parcel)
            }
        }
    }
}
