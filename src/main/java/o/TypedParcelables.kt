package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/** Reads a parcelable written as its class name and then itself: support.ParcelUtils.readParcelableCompat. */
object TypedParcelables {
    fun read(parcel: Parcel): Parcelable? = ParcelUtils.readParcelableCompat(parcel)
}
