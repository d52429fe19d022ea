/*
 * Parcelable holder for four integers, written and read in the fixed order first, second, third,
 * fourth; label is not written to the parcel, so a restored Frame keeps the default label.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class Frame : ParcelableModel {

    @JvmField
    var label: String = "Frame"

    @JvmField
    var firstValue = 0
    @JvmField
    var secondValue = 0
    @JvmField
    var thirdValue = 0
    @JvmField
    var fourthValue = 0

    constructor()

    /**
     * Reads must mirror the order in writeToParcel exactly; swapping two lines would quietly
     * exchange those values on restore.
     */
    constructor(parcel: Parcel) : this() {
        firstValue = parcel.readInt()
        secondValue = parcel.readInt()
        thirdValue = parcel.readInt()
        fourthValue = parcel.readInt()
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstValue)
        parcel.writeInt(secondValue)
        parcel.writeInt(thirdValue)
        parcel.writeInt(fourthValue)
    }

    override fun toString(): String {
        return "Frame"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frame> = object : Parcelable.Creator<Frame> {
            override fun newArray(size: Int): Array<Frame?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Frame {
                return Frame(parcel)
            }
        }
    }
}
