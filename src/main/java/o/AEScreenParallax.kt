/*
 * Carries a parallax screen's status, title, nationality list and extra action, and parcels them
 * in a fixed order that the parcel constructor mirrors field for field. The status and extra
 * action are written through ParcelUtils and read back behind an int flag. The title uses a 1/0
 * flag, and the list uses a size prefix. No field is required, and read() only defers to the
 * superclass.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenParallax : BaseRecord {

    var status: ParallaxStatus? = null

    var title: String? = null

    var nationalities: List<Nationality>? = null

    var extraAction: ParcelableAction? = null

    private val typeName: String = "AEScreenParallax"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenParallax> = object : Parcelable.Creator<AEScreenParallax> {

            override fun newArray(size: Int): Array<AEScreenParallax?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEScreenParallax {
                return AEScreenParallax(parcel)
            }

        }
    }

    constructor() {

    }

    constructor(parcel: Parcel) : super(parcel) {
        status = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ParallaxStatus>(parcel) else null
        title = if (parcel.readInt() != 0) parcel.readString() else null
        // A negative size leaves nationalities null, while 0 yields an empty list, so null and
        // empty stay distinct across a round trip. For a size of 2, exactly two elements are read
        // in sequence.
        val size = parcel.readInt()
        if (size >= 0) {
            nationalities = ArrayList()
            var i = 0
            while (i < size) {
                (nationalities as MutableList<Nationality>).add(ParcelUtils.readParcelableCompat<Nationality>(parcel))
                ++i
            }
        }
        extraAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ParcelableAction>(parcel) else null
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, status)
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeString(title)
        } else {
            parcel.writeInt(0)
        }
        // a null list is written as size -1
        var nationalities = nationalities
        if (nationalities != null) {
            parcel.writeInt(nationalities.size)
            for (nationality in nationalities) {
                // Each element is preceded by its own runtime class name, so every entry is
                // written with its actual type.
                parcel.writeString(nationality.javaClass.name)
                parcel.writeParcelable(nationality, 0)
            }
        } else {
            parcel.writeInt(-1)
        }
        ParcelUtils.writeNullableParcelable(parcel, extraAction)
    }

    override fun toString(): String {
        return "AEScreenParallax"
    }

    final override fun read() {
        super.read()
    }

}
