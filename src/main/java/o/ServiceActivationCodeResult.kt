/*
 * Carries a list of ServiceActivationInfo items through a Parcel as an int count followed by each
 * item in order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ServiceActivationCodeResult : ParcelableModel {
    var label = "ServiceActivationCodeResult"
    /**
     * Because items is lateinit, writeToParcel throws if it was never assigned, and every element
     * must be non-null because of the !! on write.
     */
    lateinit var items: List<ServiceActivationInfo?>

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constructor reads this count to know how many items follow.
        dest.writeInt(items.size)
        items.forEach { support.ParcelUtils.writeParcelable(dest, it!!) }
    }

    constructor(source: Parcel) : this() {
        // A negative count leaves the list uninitialized.
        val count = source.readInt()
        if (count >= 0) {
            // A count of zero still initializes items, as an empty list.
            items = ArrayList()
            for (i in 0 until count) {
                (items as MutableList<ServiceActivationInfo?>).add(support.ParcelUtils.readParcelableCompat(source))
            }
        }
    }

    override fun toString(): String {
        return "ServiceActivationCodeResult"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceActivationCodeResult> =
            object : Parcelable.Creator<ServiceActivationCodeResult> {
                override fun createFromParcel(source: Parcel): ServiceActivationCodeResult? {
                    return ServiceActivationCodeResult(source)
                }

                override fun newArray(size: Int): Array<ServiceActivationCodeResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
