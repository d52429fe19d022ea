/*
 * Models a bubble chart entry that adds a required key and an optional value to ChartBase,
 * parcelled as base fields, then key, then a presence int and the value; the Parcel constructor
 * reads them back in that same order, and validate rejects an object whose key was never set.
 */
package o

import model.ChartBase

import android.os.Parcel
import android.os.Parcelable

open class ChartBubbleItem : ChartBase {
    private val _typeName: String = "AEChartBubble"

    lateinit var key: String
    var value: String? = null

    constructor() {}

    constructor(source: Parcel) : super(source) {
        // A null string from the Parcel becomes empty, so an unparcelled object always has key
        // initialized and passes that check in validate.
        key = source.readString() ?: ""
        value = if (source.readInt() != 0)
            source.readString()
        else
            null
    }

    final override fun typeName(): String {
        return _typeName
    }

    override fun toString(): String {
        return "AEChartBubble"
    }

    final override fun validate() {
        super.validate()
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type AEChartBubble is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        // A null value writes only 0; any other value writes 1 and then the string.
        if (value != null) {
            dest.writeInt(1)
            dest.writeString(value)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartBubbleItem> {
            override fun createFromParcel(source: Parcel): ChartBubbleItem {
                return ChartBubbleItem(source)
            }

            override fun newArray(size: Int): Array<ChartBubbleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
