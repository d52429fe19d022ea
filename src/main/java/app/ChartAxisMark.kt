/*
 * Chart axis mark parcelled as an int index and then a label string, read back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import o.ParcelableModel

open class ChartAxisMark() : ParcelableModel {

    var typeName: String = "ChartAxisMark"
    /**
     * Delegates.notNull throws IllegalStateException if index is read before it is set, including
     * by writeToParcel on a freshly constructed instance.
     */
    var index: Int by Delegates.notNull()
    lateinit var axisLabel: String

    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        // A null label read back becomes "".
        axisLabel = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ChartAxisMark> {
            override fun newArray(size: Int) = arrayOfNulls<ChartAxisMark>(size)

            override fun createFromParcel(source: Parcel) = ChartAxisMark(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(axisLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChartAxisMark"
    }
}
