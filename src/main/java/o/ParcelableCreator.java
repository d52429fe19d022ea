/*
 * Parcelable.Creator that rebuilds ParcelableEntry objects from a Parcel and allocates
 * ParcelableEntry arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }
}
