/*
 * Adds two optional Parcelable fields to streetNativeGet and carries them through a Parcel after
 * the superclass data. Both toString and MediaBrowserCompatCustomActionResultReceiver return the
 * same fixed label, and CREATOR rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class getDateOfBirth : streetNativeGet {
    @JvmField
    var encodeImage: encodeFullDocumentImageNativeGet? = null
    private val label: String = "ActionBack"
    @JvmField
    var street: streetNativeGet? = null

    constructor() : super()

    // Each optional value is preceded by an int flag telling whether it is present.
    constructor(parcel: Parcel) : super(parcel) {
        // The read order must mirror writeToParcel: superclass data first, then encodeImage, then
        // street. Swapping either side misaligns every later read, and a parcel holding another
        // type fails the cast.
        encodeImage = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as encodeFullDocumentImageNativeGet?
        street = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as streetNativeGet?
    }

    final override fun MediaBrowserCompatCustomActionResultReceiver(): String {
        return label
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, encodeImage as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, street as Parcelable?)
    }

    override fun toString(): String {
        return label
    }

    /**
     * Marked final with only a call to super, so subclasses cannot change this step.
     */
    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
    }

    companion object MediaBrowserCompatCustomActionResultReceiver {
        @JvmField
        val CREATOR: Parcelable.Creator<getDateOfBirth> = object : Parcelable.Creator<getDateOfBirth> {
            override fun createFromParcel(parcel: Parcel): getDateOfBirth {
                return getDateOfBirth(parcel)
            }

            override fun newArray(size: Int): Array<getDateOfBirth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
