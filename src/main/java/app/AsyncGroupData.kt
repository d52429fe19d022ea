/*
 * Carries two optional lists and an optional street value across an Android Parcel. The Parcel
 * constructor and writeToParcel must handle the fields in the same order: statuses, then factors,
 * then street. CREATOR rebuilds instances through that constructor. A list length of -1 stands for
 * a null list, while 0 gives an empty list.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import support.ParcelUtils

open class AsyncGroupData : o.ParcelableModel {
    override fun describeContents():Int =0

    override fun toString():kotlin.String =
        "AsyncGroupData"


    /**
     * Not written to the parcel, so a restored instance always holds this default.
     */
    var name:kotlin.String = "AsyncGroupData"
    var statuses:List<StatusData>? = null
    var factors:List<CompatData>? = null
    var street:StreetData? = null
    constructor():super()

    constructor(parcel: Parcel):this() {
        var len:Int = parcel.readInt()
        if(len >= 0) {
            statuses = ArrayList()
            for(i in 0 until len) {
                (statuses as MutableList<StatusData>).add(ParcelUtils.readParcelableCompat<Parcelable>(parcel) as StatusData)
            }
        }
        len = parcel.readInt()
        if(len >= 0) {
            factors = ArrayList()
            for(i in 0 until len) {
                (factors as MutableList<CompatData>).add(ParcelUtils.readParcelableCompat<Parcelable>(parcel) as CompatData)
            }
        }
        // Reads an int flag first; 0 restores street as null, and any other value reads the object
        // that follows.
        street = if(parcel.readInt() == 0) null
        else ParcelUtils.readParcelableCompat<Parcelable>(parcel) as StreetData
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        // Writes -1 for a null list so the reader can tell null from empty. Each element then goes
        // out as its class name followed by the parcelable itself.
        dest.writeInt(statuses?.size ?: -1)
        statuses?.forEach { value ->
            dest.writeString(value::class.java.name)
            dest.writeParcelable(value as Parcelable, 0)
        }
        dest.writeInt(factors?.size ?: -1)
        factors?.forEach { value ->
            dest.writeString(value::class.java.name)
            dest.writeParcelable(value as Parcelable, 0)
        }
        ParcelUtils.writeNullableParcelable(dest, street as Parcelable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsyncGroupData> = object : Parcelable.Creator<AsyncGroupData> {
            override fun createFromParcel(parcel: Parcel):AsyncGroupData =
                AsyncGroupData(parcel)


            override fun newArray(size:Int):Array<AsyncGroupData?> =
                arrayOfNulls(size)

        }
    }
}
