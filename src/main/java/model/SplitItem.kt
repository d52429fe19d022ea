package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import o.ParcelableModel

/** One initial split of a split transaction: its category's code and its amount. */
open class SplitItem(val categoryId: String?, val amount: BigDecimal?) : ParcelableModel {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()?.let { BigDecimal(it) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(amount?.toPlainString())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitItem> {
            override fun createFromParcel(parcel: Parcel) = SplitItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SplitItem>(size)
        }
    }
}
