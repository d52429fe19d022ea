package rpc

import android.os.Parcel
import android.os.Parcelable
import model.Factor
import model.ValueItem
import o.ParcelableModel

/** One entry of a request's data: a key such as "imageUploadData/type" and its value. */
open class DataItem(override val key: String, override val value: String?) : ParcelableModel, ValueItem, Factor, support.TrackDataEntry {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataItem> {
            override fun createFromParcel(parcel: Parcel) = DataItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataItem>(size)
        }
    }
}
