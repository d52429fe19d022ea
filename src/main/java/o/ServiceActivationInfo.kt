/*
 * A Parcelable record holding an issuer's name, id and URL plus an optional list of items. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * methods must change together. CREATOR lets Android rebuild instances from a Parcel. label is
 * never written, so a restored instance keeps its default.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ServiceActivationInfo() : ParcelableModel {
    @JvmField
    var label: String = "ServiceActivationInfo"
    /**
     * Reading any of these before it is assigned throws. writeToParcel reads all three, so an
     * instance built by the no-argument constructor must set them first.
     */
    lateinit var issuerName: String
    lateinit var issuerId: String
    lateinit var issuerUrl: String
    @JvmField
    var items: List<rpc.DataItem>? = null

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes empty, so these fields are never left
        // unassigned.
        issuerName = parcel.readString() ?: ""
        issuerId = parcel.readString() ?: ""
        issuerUrl = parcel.readString() ?: ""
        // A negative count marks a missing list.
        val count = parcel.readInt()
        if (count >= 0) {
            items = ArrayList()
            for (i in 0 until count) {
                val list = items
                @Suppress("UNCHECKED_CAST")
                (list as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(issuerName)
        dest.writeString(issuerId)
        dest.writeString(issuerUrl)
        // A null list writes -1 so the reader can tell it apart from an empty one. For example,
        // two items write 2 and then two pairs of class name and parcelable.
        dest.writeInt(items?.size ?: -1)
        val list = items
        if (list != null) {
            for (entry in list) {
                // Every entry must be Parcelable, or this cast throws during writing.
                val parcelable = entry as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "ServiceActivationInfo"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceActivationInfo> = object : Parcelable.Creator<ServiceActivationInfo> {
            override fun newArray(size: Int): Array<ServiceActivationInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ServiceActivationInfo {
                return ServiceActivationInfo(parcel)
            }
        }
    }
}
