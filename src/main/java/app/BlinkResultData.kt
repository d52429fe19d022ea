package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

/**
 * The countdown of an AELabelTimer: the moment it counts down to (epoch milliseconds) and the date format the
 * time left is shown in (e.g. "mm:ss").
 */
open class BlinkResultData : ParcelableModel {
    var targetDate: Long = 0
    lateinit var dateFormat: String

    constructor()

    constructor(parcel: Parcel) {
        targetDate = parcel.readLong()
        dateFormat = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(targetDate)
        parcel.writeString(dateFormat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlinkResultData> = object : Parcelable.Creator<BlinkResultData> {
            override fun createFromParcel(parcel: Parcel) = BlinkResultData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BlinkResultData>(size)
        }
    }
}
