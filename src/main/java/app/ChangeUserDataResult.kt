/*
 * Carries a list of DataItem values as a Parcelable action result. The parcel holds a count
 * followed by each item, and the Parcel constructor and writeToParcel must keep this order.
 * Android rebuilds instances through CREATOR.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import rpc.DataItem
import support.readParcelableCompat

open class ChangeUserDataResult : ActionResult {
    override var tag: String = "ChangeUserDataResult"
    lateinit var items: List<DataItem>

    override fun describeContents(): Int {
        return 0
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        // a negative count leaves the list unset
        val count = parcel.readInt()
        // items is lateinit, so after a negative count any later read of items throws
        // UninitializedPropertyAccessException.
        if (count >= 0)
            items = ArrayList<DataItem>().apply {
                for (i in 0 until count) add(parcel.readParcelableCompat())
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing requires items to be set. Every item must also be Parcelable, or the cast throws
        // ClassCastException.
        items.let {
            parcel.writeInt(it.size)
            for (item in it) {
                (item as Parcelable).let {
                    parcel.writeString(it.javaClass.name)
                    parcel.writeParcelable(it, 0)
                }
            }
        }
    }
    override fun toString() = "ChangeUserDataResult"

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ChangeUserDataResult> {

            override fun createFromParcel(parcel: Parcel) = ChangeUserDataResult(parcel)
            override fun newArray(size: Int)  = arrayOfNulls<ChangeUserDataResult>(size)
        }
    }
}
